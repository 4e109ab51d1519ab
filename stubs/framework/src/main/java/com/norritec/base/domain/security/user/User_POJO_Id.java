// Stand-in for the application framework's stored key of a user: only what this project calls.
package com.norritec.base.domain.security.user;

public class User_POJO_Id {
}
