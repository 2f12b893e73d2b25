// Stand-in for the host program's client API: only what the module calls, not the real class.
package star.locale.annotation;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.RUNTIME)
public @interface StarBeanProperty {
    String display();

    String hint();

    boolean expert() default false;

    String link() default "";
}
