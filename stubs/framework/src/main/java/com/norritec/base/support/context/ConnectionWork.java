// Stand-in for the application framework's work done on the session's database connection: only what this project calls.
package com.norritec.base.support.context;

import java.sql.Connection;
import java.sql.SQLException;

/** Work done on the session's database connection. */
public abstract class ConnectionWork {

  public abstract void execute(Connection connection) throws SQLException;
}
