// Stand-in for the application framework's stored key of a country: only what this project calls.
package com.norritec.base.domain.common.country;

public class Country_POJO_Id {
}
