// Stand-in for the application framework's marker of entities kept by the session: only what this project calls.
package com.norritec.base.api;

public interface SessionManagedEntity {
}
