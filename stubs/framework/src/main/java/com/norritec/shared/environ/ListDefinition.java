// Stand-in for the application framework's definition of a list in a service's data: only what this project calls.
package com.norritec.shared.environ;

public class ListDefinition {
}
