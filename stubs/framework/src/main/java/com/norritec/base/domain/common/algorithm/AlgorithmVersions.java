// Stand-in for the application framework's algorithm versions: only what this project calls.
package com.norritec.base.domain.common.algorithm;

public interface AlgorithmVersions extends com.norritec.base.api.SimpleEntityList<AlgorithmVersion> {
}
