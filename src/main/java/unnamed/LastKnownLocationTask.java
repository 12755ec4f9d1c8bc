/*
 * Timer job that stops live location updates on the owning AdScriptBuilder and falls back to the
 * last known fix from the GPS or network provider. A fix newer than LocationConfig.maxLocationAge
 * milliseconds has its latitude and longitude copied onto the owner; an older fix or none leaves
 * the owner's values unchanged.
 */
package unnamed;

import android.location.Location;
import android.location.LocationManager;

import java.util.Date;
import java.util.TimerTask;

public final class LastKnownLocationTask extends TimerTask {
    /**
     * 自分を生成したインスタンスのref
     *
     */
    public final AdScriptBuilder owner;
    public final boolean useGps;

    /**
     * コンストラクタ
     *
     */
    public LastKnownLocationTask(final AdScriptBuilder aResidenceStayScriptBuilder, final boolean useGps) {
        this.owner = aResidenceStayScriptBuilder;
        this.useGps = useGps;
    }

    @Override
    public final void run() {
        // Removing the shared listener first ends live updates, so the values set below are not
        // overwritten by a later update.
        owner.locationManager.removeUpdates(AdScriptBuilder.locationListener);
        final Location location = owner.locationManager.getLastKnownLocation(this.useGps ? LocationManager.GPS_PROVIDER : LocationManager.NETWORK_PROVIDER);
        // No fix from the chosen provider leaves the owner's coordinates as they were.
        if (location != null) {
            final Date now = new Date();
            final Date updateTime = new Date(location.getTime());

            // 最終位置が一定時間内に更新されているかをチェック
            if (now.getTime() - updateTime.getTime() < LocationConfig.maxLocationAge) {
                // The age test is strict: with a limit of 60000 ms, a fix taken 30000 ms ago is
                // used, while one exactly 60000 ms old is ignored.
                owner.latitude = location.getLatitude();
                owner.longitude = location.getLongitude();
                Util.newBuilder("Last known location use lat:").append(location.getLatitude()).append(" lng:").append(location.getLongitude());
            }
        }
        AdUtils.logException(null);
    }
}
