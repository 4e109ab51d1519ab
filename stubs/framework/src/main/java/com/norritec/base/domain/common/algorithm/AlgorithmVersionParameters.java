// Stand-in for the application framework's algorithm version parameters: only what this project calls.
package com.norritec.base.domain.common.algorithm;

public interface AlgorithmVersionParameters extends com.norritec.base.api.SimpleEntityList<AlgorithmParameter> {
}
