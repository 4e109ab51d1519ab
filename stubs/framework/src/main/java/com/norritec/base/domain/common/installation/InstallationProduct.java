// Stand-in for the application framework's installation product: only what this project calls.
package com.norritec.base.domain.common.installation;

public interface InstallationProduct {
}
