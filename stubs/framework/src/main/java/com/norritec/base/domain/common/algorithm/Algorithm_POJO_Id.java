// Stand-in for the application framework's stored key of a algorithm: only what this project calls.
package com.norritec.base.domain.common.algorithm;

public class Algorithm_POJO_Id {
}
