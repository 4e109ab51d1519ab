// Stand-in for the application framework's context of the request a session serves: only what this project calls.
package com.norritec.base.api.service;

public class RequestContext {

  private final String userId;

  private final String userTimeZone;

  private final String languageCode;

  private final boolean traceStandardOut;

  private final java.util.Map<String, String> variables = new java.util.HashMap<>();

  public RequestContext(String userId, String userTimeZone, String languageCode, boolean traceStandardOut) {
    this.userId = userId;
    this.userTimeZone = userTimeZone;
    this.languageCode = languageCode;
    this.traceStandardOut = traceStandardOut;
  }

  public String getUserId() {
    return userId;
  }

  public String getUserTimeZone() {
    return userTimeZone;
  }

  public String getLanguageCode() {
    return languageCode;
  }

  public boolean traceStandardOut() {
    return traceStandardOut;
  }

  public String getVariable(String name) {
    return variables.get(name);
  }

  public void setVariable(String name, String value) {
    variables.put(name, value);
  }
}
