// Stand-in for the application framework's stored key of a language: only what this project calls.
package com.norritec.base.domain.common.language;

public class Language_POJO_Id {
}
