// Stand-in for the application framework's base of Groovy objects that scripts define: only what this project calls.
package com.norritec.base.api.serviceScript;

public class GenericGroovyObject {
}
