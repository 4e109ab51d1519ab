/*
 * Pairs a market participant table name, held as a String, with a market relationship type lookup
 * value; the interface's Factory obtains instances from the current session.
 */
package com.norritec.d1.domain.intervalDataExtract.data;

import com.norritec.base.api.GenericBusinessComponent;
import com.norritec.d1.api.lookup.MarketRelationshipTypeLookup;

public class MarketParticipantTableAndRelationshipTypeData_Impl extends GenericBusinessComponent implements
        MarketParticipantTableAndRelationshipTypeData {

    //Fields
    private String marketParticipantTable;
    /**
     * Both fields are null until set. The setters store whatever they receive, including null,
     * without checking that the table and the type belong together.
     */
    private MarketRelationshipTypeLookup marketRelationshipType;

    @Override
    public String getMarketParticipantTable() {
        return marketParticipantTable;
    }

    @Override
    public void setMarketParticipantTable(String marketParticipantTable){
        this.marketParticipantTable = marketParticipantTable;
    }

    @Override
    public MarketRelationshipTypeLookup getMarketRelationshipType() {
        return marketRelationshipType;
    }

    @Override
    public void setMarketRelationshipType(MarketRelationshipTypeLookup marketRelationshipType)
    {
        this.marketRelationshipType = marketRelationshipType;
    }
}
