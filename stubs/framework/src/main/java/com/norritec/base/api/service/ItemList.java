// Stand-in for the application framework's named list of service data elements: only what this project calls.
package com.norritec.base.api.service;

import com.norritec.shared.environ.ServiceListConstant;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The elements of one list of a service's data, in order, under the list's name. */
public class ItemList<T extends DataElement> extends ArrayList<T> {

  private static final long serialVersionUID = 1L;

  private final String name;

  public ItemList(String name) {
    this.name = name;
  }

  public ItemList(ServiceListConstant name) {
    this(name.getName());
  }

  public String getName() {
    return name;
  }

  /** A new element appended to the list; every element of a list is a list body. */
  @SuppressWarnings("unchecked")
  public T newDataElement() {
    T element = (T) new ListBody();
    add(element);
    return element;
  }

  public ListBody newListBody() {
    return (ListBody) newDataElement();
  }

  /** Replaces the elements of this list by those given. */
  public void setList(List<? extends T> elements) {
    clear();
    addAll(elements);
  }

  /** The elements, as a read-only view typed as the caller expects them. */
  @SuppressWarnings("unchecked")
  public <E extends DataElement> List<E> getDataElements() {
    return (List<E>) Collections.unmodifiableList(this);
  }

  public <E extends DataElement> List<E> getList() {
    return getDataElements();
  }

  public int getSize() {
    return size();
  }
}
