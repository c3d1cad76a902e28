/*
 * Mutable holder pairing a method name with its argument array, filled through setters. toString
 * prints the arguments with Arrays.toString, which renders a null array as "null".
 */
package com.dormelor.sdk.library;

import java.util.Arrays;

public class MethodResult {

  public String methodName;

  public Object[] args;

  public String getMethodName() {
    return methodName;
  }

  public Object[] getArgs() {
    return args;
  }

  @Override
  public String toString() {
    return "MethodResult{" +
        "methodName='" + methodName + '\'' +
        ", args=" + Arrays.toString(args) +
        '}';
  }

  public void setMethodName(String methodName) {
    this.methodName = methodName;
  }

  public void setArgs(Object[] args) {
    this.args = args;
  }
}
