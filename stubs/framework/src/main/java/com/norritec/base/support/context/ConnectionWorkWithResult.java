// Stand-in for the application framework's work with a result done on the session's database connection: only what this project calls.
package com.norritec.base.support.context;

import java.sql.Connection;
import java.sql.SQLException;

/** Work done on the session's database connection that gives a result. */
public abstract class ConnectionWorkWithResult<T> {

  public abstract T execute(Connection connection) throws SQLException;
}
