/*
 * Builds a fixed list of ten variable-name choices, each row pairing a VariableNameLookup
 * constant's code with the description that constant's lookup value returns from
 * fetchLanguageDescription. The single read method creates the rows and returns them in a
 * DataElement, under the VAR_NAME_LIST name and field keys declared in the parent class's
 * STRUCTURE. The parent routes the page framework's list callbacks for that list name. Rows keep
 * the order they are added in, from VARIABLE_1 through VARIABLE_9 with VARIABLE_1_0 last.
 */
package com.norritec.d1.domain.admin.usageRule.services;

import com.norritec.base.api.service.DataElement;
import com.norritec.base.api.service.ItemList;
import com.norritec.base.api.service.PageHeader;
import com.norritec.d1.api.lookup.VariableNameLookup;

import java.util.ArrayList;
import java.util.List;

public class ApplyMathVariableNameSortService extends ApplyMathVariableNameSortService_Gen
{
    /**
     * Holds the rows that read attaches to its result. The list lives on the instance and read
     * only appends to it, so each read call on the same instance adds ten more rows to this one
     * list.
     */
    List<DataElement> list = new ArrayList<>(); 
    /**
     * The header argument is not used and no stored data is read, so the result depends only on
     * the ten lookup constants and the descriptions they return.
     */
    protected DataElement read(PageHeader header) 
    {
        DataElement dataElement = new DataElement();
        // Creates the child list on the returned element under the name that every router in the
        // parent class compares against. This list is filled only by the setList call at the end.
        ItemList<DataElement> itemList = dataElement.newList(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.name);
        
         
         // Every row follows the same pattern: a fresh DataElement with the code under VAR_NAME_CD
         // and the description under VAR_NAME_DESC. A new element is assigned to e before each row
         // because list keeps the reference, and reusing one element would overwrite the rows
         // already added.
         DataElement e = new DataElement();
         e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_1.value());
         e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,VariableNameLookup.constants.VARIABLE_1
                 .getLookupValue().fetchLanguageDescription());
         
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_2.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,  VariableNameLookup.constants.VARIABLE_2
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_3.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,  VariableNameLookup.constants.VARIABLE_3
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_4.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,  VariableNameLookup.constants.VARIABLE_4
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_5.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC, VariableNameLookup.constants.VARIABLE_5
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_6.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,  VariableNameLookup.constants.VARIABLE_6
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_7.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,  VariableNameLookup.constants.VARIABLE_7
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_8.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,  VariableNameLookup.constants.VARIABLE_8
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_9.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC, VariableNameLookup.constants.VARIABLE_9
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          e = new DataElement();
          // The tenth row is added after VARIABLE_9, so it is the last entry of the rows this call
          // adds.
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_CD, VariableNameLookup.constants.VARIABLE_1_0.value());
          e.put(ApplyMathVariableNameSortService_Gen.STRUCTURE.list_VAR_NAME_LIST.VAR_NAME_DESC,
                  VariableNameLookup.constants.VARIABLE_1_0
                  .getLookupValue().fetchLanguageDescription());
          list.add(e);
          // Attaches the whole field list, which includes rows from any earlier call on this
          // instance, not only the ten added here.
          itemList.setList(list);
          // The caller receives the wrapper element, and the rows are reachable only through its
          // VAR_NAME_LIST child.
          return dataElement;
    }

}
