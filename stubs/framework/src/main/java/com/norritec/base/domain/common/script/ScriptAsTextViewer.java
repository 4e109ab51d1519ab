// Stand-in for the application framework's script as text viewer: only what this project calls.
package com.norritec.base.domain.common.script;

import com.norritec.base.api.BusinessComponent;

/** Shows a script's steps as one text. */
public interface ScriptAsTextViewer extends BusinessComponent {

  String getText(Script_Id scriptId);
}
