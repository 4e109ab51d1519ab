// Stand-in for the application framework's account of what a save changed: only what this project calls.
package com.norritec.base.api.changehandling;

/** What a save changed on an entity. */
public class ChangeDetail {
}
