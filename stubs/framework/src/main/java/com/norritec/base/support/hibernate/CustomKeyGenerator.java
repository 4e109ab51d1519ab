// Stand-in for the application framework's key generator handed to project key generators: only what this project calls.
package com.norritec.base.support.hibernate;

/** The framework's key generator a project generator works for. */
public class CustomKeyGenerator {
}
