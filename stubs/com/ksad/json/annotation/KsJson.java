/* Stand-in for com.ksad.json.annotation.KsJson of the Kuaishou ad SDK (outside code that cannot be had): the members this project calls. */
package com.ksad.json.annotation;

public @interface KsJson {
}
