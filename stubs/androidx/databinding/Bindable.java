// Stand-in for androidx.databinding.Bindable (androidx data binding runtime, not served by a registry):
// marks the bound variable fields of the hand-written/generated XBinding classes.
package androidx.databinding;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Target({ElementType.FIELD, ElementType.METHOD})
@Retention(RetentionPolicy.RUNTIME)
public @interface Bindable {
    String[] value() default {};
}
