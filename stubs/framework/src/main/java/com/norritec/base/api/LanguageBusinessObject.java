// Stand-in for the application framework's language row of an entity: only what this project calls.
package com.norritec.base.api;

/** The row holding an entity's descriptions in one language. */
public interface LanguageBusinessObject extends BusinessEntity {

  /** The entity whose descriptions this row holds. */
  default LocaleDependentBusinessEntity getAbstractParent() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".getAbstractParent");
  }

  default LocaleDependentBusinessEntity getParent() {
    return getAbstractParent();
  }

  @Override
  default DataTransferObject getDTO() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".getDTO");
  }

  @Override
  default void delete() {
    throw new UnsupportedOperationException(getClass().getSimpleName() + ".delete");
  }
}
