// Stand-in for the application framework's name constant of a list in service data: only what this project calls.
package com.norritec.shared.environ;

public class ServiceListConstant {

  private final String name;

  public ServiceListConstant(String name) {
    this.name = name;
  }

  public String getName() {
    return name;
  }

  @Override
  public boolean equals(Object other) {
    return other instanceof ServiceListConstant && name.equals(((ServiceListConstant) other).name);
  }

  @Override
  public int hashCode() {
    return name.hashCode();
  }

  @Override
  public String toString() {
    return name;
  }
}
