/*
 * Bridges to an analytics SDK that is reached only through reflection, loading its classes by
 * fully qualified name so this code compiles without them. MoatStarter starts the SDK with options
 * built by OptionsFactory and records success in the shared status field. VideoTrackerFactory
 * creates a video tracker plugin, which ReflectiveTrackerProxy wraps to start tracking and to
 * dispatch AdEvent objects converted into the SDK's own event and enum types. Reflective failures
 * are caught as Throwable and become a bare LoadException with no cause; VideoTrackerFactory
 * stores null instead.
 */
package unnamed;

import android.app.Application;
import android.view.View;

import androidx.annotation.NonNull;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Map;

public class MoatTracker {
    /**
     * Shared by all callers; within this class only startTracking changes it, to
     * EXISTS_AND_ENABLED, after the SDK's start call returns.
     */
    public static MoatState status = MoatState.UNSPECIFIED;

    /**
     * An event type plus an optional integer value, converted on demand into an instance of the
     * SDK's event class.
     */
    public static class AdEvent {
        public static final Double ZERO = 0.0;
        public static final Double ONE = 1.0;
        public final AdEventType eventType;
        public Integer value = null;

        public AdEvent(AdEventType eventType) {
            this.eventType = eventType;
        }

        public AdEvent(AdEventType eventType, Integer value) {
            this.eventType = eventType;
            this.value = value;
        }

        /**
         * Picks the SDK constructor by whether value is set: (type, Integer) when it is set,
         * (type) alone when it is null. A null eventType throws, and that throw, like any
         * reflective failure, surfaces as LoadException.
         */
        public Object toNative() throws LoadException {
            Object ret;
            try {
                if (eventType == null || value == null) {
                    if (eventType != null) {
                        ret =
                                getEventClass().getConstructor(AdEventType.getEventTypeClass()).newInstance(eventType.toNative());
                    } else {
                        throw new RuntimeException();
                    }
                } else {
                    ret =
                            getEventClass().getConstructor(AdEventType.getEventTypeClass(),
                                    Integer.class).newInstance(
                                    eventType.toNative(),
                                    value);
                }
                return ret;
            } catch (Throwable e) {
                throw new LoadException();
            }
        }

        /**
         * The class is looked up again on every call rather than cached; a missing class becomes
         * LoadException.
         */
        public static Class<?> getEventClass() throws LoadException {
            try {
                return Class.forName("com.moat.analytics.mobile.fiv.MoatAdEvent");
            } catch (Throwable e) {
                throw new LoadException();
            }
        }
    }

    public interface ThrowingRunnable {
        void run() throws LoadException;
    }

    /**
     * disableLocationServices is the only option callers can change; createOptions always writes
     * false to the other three fields.
     */
    public static class OptionsFactory {
        public boolean disableLocationServices = false;
        /**
         * Creates a new SDK options object through its no-argument constructor and assigns four
         * public boolean fields by name. A missing field, or a field that is not boolean, fails
         * the whole call with LoadException.
         */
        public Object createOptions() throws LoadException {
            Object options = null;
            try {
                Class<?> moatOptions = Class.forName("com.moat.analytics.mobile.fiv.MoatOptions");
                options = moatOptions.getConstructor().newInstance();
                options.getClass().getField("autoTrackGMAInterstitials").setBoolean(options, false);
                options.getClass().getField("disableAdIdCollection").setBoolean(options, false);
                options.getClass().getField("disableLocationServices").setBoolean(options, disableLocationServices);
                options.getClass().getField("loggingEnabled").setBoolean(options, false);
            } catch (Throwable e) {
                throw new LoadException();
            }
            return options;
        }
    }

    /**
     * Wraps an SDK tracker object of unknown type and calls its methods by name, resolving each
     * method again on every call.
     */
    public static class ReflectiveTrackerProxy {
        @NonNull
        public final Object target;

        public ReflectiveTrackerProxy(@NonNull Object target) {
            this.target = target;
        }

        /**
         * Resolves trackVideoAd with the exact parameter types Map, Integer and View, invokes it
         * and unboxes the Boolean result. A missing method, an exception inside the SDK and a null
         * result all end in LoadException.
         */
        public boolean trackVideoAd(@NonNull final Map<String, String> metadata,
                                    @NonNull final Integer playerVolume,
                                    @NonNull final View adContainer) throws LoadException {
            try {
                final Class<?> clazz = target.getClass();
                Method trackVideoAd =
                        clazz.getMethod("trackVideoAd",
                                Map.class,
                                Integer.class,
                                View.class);
                return (boolean) trackVideoAd.invoke(this.target, metadata, playerVolume,
                        adContainer);
            } catch (Throwable ignored) { }
            throw new LoadException();
        }

        public void sendEvent(AdEvent event) throws LoadException {
            try {
                // The parameter type is the SDK event class, so the event is converted with
                // toNative before dispatch; a conversion failure is caught here and rethrown as a
                // fresh LoadException.
                Method dispatchEvent = target.getClass().getMethod("dispatchEvent", AdEvent.getEventClass());
                dispatchEvent.invoke(target, event.toNative());
                return;
            } catch (Throwable ignored) { }
            throw new LoadException();
        }
    }

    public static class VideoTrackerFactory {
        @NonNull
        public final Object tracker;

        /**
         * Loads the plugin class and calls its String constructor with the partner code. If the
         * class, the constructor or the construction fails, tracker is set to null, so the caller
         * gets no exception, only a null tracker.
         */
        public VideoTrackerFactory(String partnerCode) {
            Object tracker;
            try {
                Constructor<?> vastCon = null;
                try {
                    Class<?> reactiveVideoTracker =
                            Class.forName("com.moat.analytics.mobile.fiv.ReactiveVideoTrackerPlugin");
                    vastCon =
                            reactiveVideoTracker.getConstructor(String.class);
                } catch (Throwable e) {
                    // Thrown only to leave the inner block; the outer catch turns it into a null
                    // tracker.
                    throw new LoadException();
                }
                tracker = vastCon.newInstance(partnerCode);
            } catch (Throwable ignored) {
                tracker = null;
            }
            this.tracker = tracker;
        }
    }

    public static class MoatStarter {
        public static final Object LOCK = new Object();

        public static MoatStarter instance;

        /**
         * Loads the analytics class, gets its singleton from the static getInstance, builds the
         * options, then calls start(options, application). status is set only after start returns,
         * so any failure leaves status unchanged and surfaces as LoadException.
         */
        public void startTracking(MoatTracker.OptionsFactory options,
                                  Application application) throws LoadException {
            try {
                Class<?> moatAnalytics = null;
                try {
                    String moatAnalyticsClassName = "com.moat.analytics.mobile.fiv.MoatAnalytics";
                    moatAnalytics = Class.forName(moatAnalyticsClassName);
                } catch (Throwable ignored) {
                    throw new LoadException();
                }
                Method getInstance = moatAnalytics.getMethod("getInstance");
                Object analyticsInstance = getInstance.invoke(null);
                Object options2 = options.createOptions();
                Class<?> moatOptions = Class.forName("com.moat.analytics.mobile.fiv.MoatOptions");
                Method startTracking = analyticsInstance.getClass().getMethod("start", moatOptions, Application.class);
                startTracking.invoke(analyticsInstance, options2, application);
                status = MoatState.EXISTS_AND_ENABLED;
            } catch (Throwable e) {
                throw new LoadException();
            }
        }
    }

    public enum AdEventType {
        AD_EVT_COMPLETE,
        AD_EVT_ENTER_FULLSCREEN,
        AD_EVT_EXIT_FULLSCREEN,
        AD_EVT_FIRST_QUARTILE,
        AD_EVT_MID_POINT,
        AD_EVT_PAUSED,
        AD_EVT_PLAYING,
        AD_EVT_SKIPPED,
        AD_EVT_START,
        AD_EVT_STOPPED,
        AD_EVT_THIRD_QUARTILE,
        AD_EVT_VOLUME_CHANGE;

        /**
         * The cast to Class<Enum> is unchecked and cannot fail here, so only a missing class turns
         * into LoadException.
         */
        public static Class<Enum> getEventTypeClass() throws LoadException {
            Class<Enum> ret;
            try {
                @SuppressWarnings("unchecked")
                        Class<Enum> tmp =
                        (Class<Enum>) Class.forName("com.moat.analytics.mobile.fiv.MoatAdEventType");
                ret = tmp;
                return ret;
            } catch (Throwable e) {
                throw new LoadException();
            }
        }

        /**
         * Maps each constant to the SDK enum constant of the same name through Enum.valueOf. If
         * the SDK lacks that name, valueOf throws and the caller gets LoadException.
         * AD_EVT_COMPLETE leaves the switch and returns after the try, which gives the same result
         * as the direct returns.
         */
        @SuppressWarnings("unchecked")
        public Object toNative() throws LoadException {
            Enum ret = null;
            try {
                switch (this) {
                    case AD_EVT_COMPLETE:
                        ret = Enum.valueOf(getEventTypeClass(), "AD_EVT_COMPLETE");
                        break;
                    case AD_EVT_ENTER_FULLSCREEN:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_ENTER_FULLSCREEN");
                    case AD_EVT_EXIT_FULLSCREEN:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_EXIT_FULLSCREEN");
                    case AD_EVT_FIRST_QUARTILE:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_FIRST_QUARTILE");
                    case AD_EVT_MID_POINT:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_MID_POINT");
                    case AD_EVT_PAUSED:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_PAUSED");
                    case AD_EVT_PLAYING:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_PLAYING");
                    case AD_EVT_SKIPPED:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_SKIPPED");
                    case AD_EVT_START:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_START");
                    case AD_EVT_STOPPED:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_STOPPED");
                    case AD_EVT_THIRD_QUARTILE:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_THIRD_QUARTILE");
                    case AD_EVT_VOLUME_CHANGE:
                        return Enum.valueOf(getEventTypeClass(), "AD_EVT_VOLUME_CHANGE");
                    default:
                        throw new RuntimeException();
                }
            } catch (Throwable e) {
                throw new LoadException();
            }

            return ret;
        }
    }

}
