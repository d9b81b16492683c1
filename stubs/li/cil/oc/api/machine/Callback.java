// Stand-in for OpenComputers' @Callback.
package li.cil.oc.api.machine;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface Callback {
    boolean direct() default false;
}
