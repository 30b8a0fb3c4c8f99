/*
 * Marks a recipe field for the automated serializer, naming its adapter class and a JSON key that
 * falls back to the field name when empty.
 */
package ru.welmevel.infinitech.core.recipes.auto;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.FIELD)
public @interface RecipeField {
    Class<? extends TypeAdapter<?>> adapter();
    String name()       default "";
}
