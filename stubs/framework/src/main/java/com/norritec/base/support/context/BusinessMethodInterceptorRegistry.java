// Stand-in for the application framework's registry of business method interceptors: only what this project calls.
package com.norritec.base.support.context;

import com.norritec.base.support.interception.BusinessMethodInterceptor;
import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

/** One interceptor per business method signature. */
public final class BusinessMethodInterceptorRegistry {

  private static final Map<String, BusinessMethodInterceptor> INTERCEPTORS = new ConcurrentHashMap<>();

  private BusinessMethodInterceptorRegistry() {
  }

  public static BusinessMethodInterceptor get(String methodSignature) {
    return INTERCEPTORS.computeIfAbsent(methodSignature, BusinessMethodInterceptor::new);
  }
}
