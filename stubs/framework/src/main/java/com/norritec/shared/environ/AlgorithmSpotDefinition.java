// Stand-in for the application framework's definition of an algorithm spot: only what this project calls.
package com.norritec.shared.environ;

/** An algorithm spot, known by the name of the Java interface its algorithms implement. */
public class AlgorithmSpotDefinition {

  private final String interfaceName;

  public AlgorithmSpotDefinition(String interfaceName) {
    this.interfaceName = interfaceName;
  }

  public String getInterfaceName() {
    return interfaceName;
  }
}
