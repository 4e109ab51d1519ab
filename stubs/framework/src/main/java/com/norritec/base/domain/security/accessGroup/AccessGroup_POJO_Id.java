// Stand-in for the application framework's stored key of a access group: only what this project calls.
package com.norritec.base.domain.security.accessGroup;

public class AccessGroup_POJO_Id {
}
