// Stand-in for the application framework's interceptor of a business method: only what this project calls.
package com.norritec.base.support.interception;

/** Stands for one intercepted business method, named by its signature. */
public class BusinessMethodInterceptor {

  private final String methodSignature;

  public BusinessMethodInterceptor(String methodSignature) {
    this.methodSignature = methodSignature;
  }

  @Override
  public String toString() {
    return methodSignature;
  }
}
