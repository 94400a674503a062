package com.appodeal.ads;

import android.view.View;

import java.lang.reflect.InvocationHandler;
import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.List;
import java.util.StringJoiner;

/**
 * Plays the host's callbacks: records each call as "name(arg, ...)", with views shown as "view",
 * and keeps the arguments of each call.
 */
public final class CallLog implements InvocationHandler {
    public final List<String> calls = new ArrayList<>();
    public final List<Object[]> arguments = new ArrayList<>();

    public <T> T callback(Class<T> type) {
        return type.cast(Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type}, this));
    }

    @Override
    public Object invoke(Object proxy, Method method, Object[] args) {
        StringJoiner call = new StringJoiner(", ", method.getName() + "(", ")");
        for (Object arg : args == null ? new Object[0] : args) {
            call.add(arg instanceof View ? "view" : String.valueOf(arg));
        }
        calls.add(call.toString());
        arguments.add(args);
        return null;
    }
}
