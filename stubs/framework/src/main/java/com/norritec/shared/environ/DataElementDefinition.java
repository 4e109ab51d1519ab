// Stand-in for the application framework's definition of an element of a service's data: only what this project calls.
package com.norritec.shared.environ;

public class DataElementDefinition {
}
