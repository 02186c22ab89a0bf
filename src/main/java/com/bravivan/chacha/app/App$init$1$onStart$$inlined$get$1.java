/*
 * TypeToken subclass whose type gives Gson String as the target when reading the stored PIN.
 */
package com.bravivan.chacha.app;

import com.google.gson.reflect.TypeToken;

public final class App$init$1$onStart$$inlined$get$1 extends TypeToken<String> {
}
