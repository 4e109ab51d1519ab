// Stand-in for the application framework's stored key of a message: only what this project calls.
package com.norritec.base.domain.common.message;

public class Message_POJO_Id {
}
