/*
 * MapsRenderer: a stand-in for the maps renderer that Google Play services installs on a device,
 * for tests under Robolectric only (no Play services there). On a device, MapsInitializer hands the
 * maps library the renderer's factories of camera updates and marker images; here install() hands
 * it factories that only record what each update or image is made of, since no map is drawn.
 */
package zoo.device;

import com.google.android.gms.dynamic.ObjectWrapper;
import com.google.android.gms.maps.CameraUpdateFactory;
import com.google.android.gms.maps.internal.ICameraUpdateFactoryDelegate;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.Arrays;
import java.util.List;

public final class MapsRenderer {
    private MapsRenderer() {
    }

    /** Gives CameraUpdateFactory and BitmapDescriptorFactory their factories, as MapsInitializer does. */
    public static void install() {
        try {
            CameraUpdateFactory.zza(factory(ICameraUpdateFactoryDelegate.class));
            // The image factory's type is internal to the library: it is the parameter of the
            // static setter.
            for (Method setter : BitmapDescriptorFactory.class.getMethods()) {
                if (setter.getParameterCount() == 1 && setter.getParameterTypes()[0].isInterface()) {
                    setter.invoke(null, factory(setter.getParameterTypes()[0]));
                }
            }
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException("Cannot install the maps renderer stand-in", e);
        }
    }

    /** A factory whose every product wraps the name of the call and its arguments. */
    private static <T> T factory(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[] {type},
                (proxy, method, args) -> method.getName().equals("asBinder") ? null
                        : ObjectWrapper.wrap(List.of(method.getName(), Arrays.asList(args == null ? new Object[0] : args)))));
    }
}
