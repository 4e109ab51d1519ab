// Stand-in for the application framework's implementation of a prepared SQL statement: only what this project calls.
package com.norritec.base.support.sql;

import com.norritec.base.api.sql.PreparedStatement;

public class PreparedStatementImpl extends PreparedStatement {

  public PreparedStatementImpl(String queryText, String name) {
    super(queryText, name);
  }

  /** Binds a value compared with a fixed-length CHAR column: bound as given, blanks kept. */
  public void bindFixedCHARString(String placeholder, String value) {
    bind(placeholder, value);
  }
}
