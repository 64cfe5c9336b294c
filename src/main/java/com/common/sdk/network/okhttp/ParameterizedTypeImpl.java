/*
 * Reports the raw class and the argument array exactly as given, so raw BaseListBean with args
 * {IpBean.class} describes BaseListBean<IpBean>. The array is returned without copying, and
 * getOwnerType returns null, meaning no enclosing owner type.
 */
package com.common.sdk.network.okhttp;

import java.lang.reflect.ParameterizedType;
import java.lang.reflect.Type;

/**
 * A generic type such as BaseBean&lt;User&gt; built at run time, for Gson.
 */
public class ParameterizedTypeImpl implements ParameterizedType {
    private final Class raw;
    private final Type[] args;

    public ParameterizedTypeImpl(Class raw, Type[] args) {
        this.raw = raw;
        this.args = args;
    }

    @Override
    public Type[] getActualTypeArguments() {
        return args;
    }

    @Override
    public Type getRawType() {
        return raw;
    }

    @Override
    public Type getOwnerType() {
        return null;
    }
}
