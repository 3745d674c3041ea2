/* Stand-in for the Kuaishou ad SDK's invoker annotation (outside code): marks the method that calls the @InvokeBy methods. */
package com.ksad.annotation.invoker;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

@Retention(RetentionPolicy.CLASS)
public @interface ForInvoker {
    String methodId();
}
