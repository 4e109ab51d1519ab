// Stand-in for the application framework's base class of business components: only what this project calls.
package com.norritec.base.api;

public abstract class GenericBusinessComponent extends GenericBusinessObject implements BusinessComponent {
}
