// Stand-in for the application framework's algorithm type parameter: only what this project calls.
package com.norritec.base.domain.common.algorithmType;


public interface AlgorithmTypeParameter {

  String fetchLanguageParameterLabel();
}
