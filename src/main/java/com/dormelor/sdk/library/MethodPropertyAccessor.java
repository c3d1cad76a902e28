/*
 * Adapts a reflected getter Method to PropertyAccessor: the return type comes from the method's
 * signature, and reading a target invokes the method on it through ReflectHelper.
 */
package com.dormelor.sdk.library;

import java.lang.reflect.Method;

/**
 * 方法属性访问器
 */
public class MethodPropertyAccessor extends PropertyAccessor
{
    /**
     * Public and mutable, and every accessor goes through getGetter, so reassigning it changes
     * which method later reads use.
     */
    public Method method;

    public MethodPropertyAccessor(Method method)
    {
        this.method = method;
    }

    public Method getGetter()
    {
        return method;
    }

    @Override
    public Class<?> getReturnType()
    {
        return getGetter().getReturnType();
    }

    @Override
    public Object read(Object target) throws Exception
    {
        return ReflectHelper.invoke(getGetter(), target);
    }

    @Override
    public String toString()
    {
        return super.toString() + " Method: " + getGetter();
    }
}
