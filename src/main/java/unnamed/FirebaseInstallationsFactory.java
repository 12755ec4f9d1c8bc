/*
 * Firebase component factory that builds a FirebaseInstallations from the container's FirebaseApp
 * and a provider of HeartBeatController, exposed through one shared static instance.
 */
package unnamed;

import com.google.firebase.FirebaseApp;
import com.google.firebase.components.ComponentContainer;
import com.google.firebase.components.ComponentFactory;
import com.google.firebase.heartbeatinfo.HeartBeatController;
import com.google.firebase.installations.FirebaseInstallations;

/** FirebaseInstallations を生成する ComponentFactory */
public final class FirebaseInstallationsFactory implements ComponentFactory {
    public static final FirebaseInstallationsFactory instance = new FirebaseInstallationsFactory();

    @Override
    public final Object create(ComponentContainer container) {
        // The FirebaseApp is fetched from the container now, while the heartbeat controller is
        // handed over as a Provider rather than resolved here.
        return new FirebaseInstallations((FirebaseApp)container.get(FirebaseApp.class), container.getProvider(HeartBeatController.class));
    }
}
