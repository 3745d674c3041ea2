/* Stand-in for the Kuaishou ad SDK's invoker annotation (outside code): marks a method that the invoker class's method calls. */
package com.ksad.annotation.invoker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface InvokeBy {
    Class<?> invokerClass();

    String methodId();
}
