// Stand-in for the application framework's role entity: only what this project calls.
package com.norritec.base.domain.todo.role;

import com.norritec.base.api.SimpleKeyedBusinessEntity;

public interface Role extends SimpleKeyedBusinessEntity<Role> {

  public Role_Id getId();
}
