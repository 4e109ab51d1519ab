// Stand-in for the application framework's characteristic: only what this project calls.
package com.norritec.base.domain.common.characteristicType;

public interface Characteristic {
}
