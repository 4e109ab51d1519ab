// Stand-in for the application framework's business component: only what this project calls.
package com.norritec.base.api;

public interface BusinessComponent {
}
