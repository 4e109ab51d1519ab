-- a monitor type whose criteria chain reads left to right: 2 or more outages in the last 7 days OR a cover-open event
-- in the last 7 days, AND 10 or more outages in the last 7 days ((true OR true) AND false: no investigation needed)
INSERT INTO F1_SVC_TASK_TYPE (SVC_TASK_TYPE_CD, BUS_OBJ_CD, BO_DATA_AREA, DESCR) VALUES ('CM-OUTCOVER', 'CM-SIMType', '<evaluationCriteria><evaluationCriteriaList>
<simEvaluationType>D1DE</simEvaluationType><numberOfOccurences>2</numberOfOccurences><numberOfDaysBack>7</numberOfDaysBack>
<deviceEvent><deviceEventTypes><deviceEventType>CM-OUTAGE</deviceEventType></deviceEventTypes></deviceEvent>
</evaluationCriteriaList><evaluationCriteriaList>
<simEvaluationType>D1DE</simEvaluationType><evaluationCriteriaRelationship>D1OR</evaluationCriteriaRelationship><numberOfOccurences>1</numberOfOccurences><numberOfDaysBack>7</numberOfDaysBack>
<deviceEvent><deviceEventTypes><deviceEventType>CM-COVER</deviceEventType></deviceEventTypes></deviceEvent>
</evaluationCriteriaList><evaluationCriteriaList>
<simEvaluationType>D1DE</simEvaluationType><evaluationCriteriaRelationship>D1AD</evaluationCriteriaRelationship><numberOfOccurences>10</numberOfOccurences><numberOfDaysBack>7</numberOfDaysBack>
<deviceEvent><deviceEventTypes><deviceEventType>CM-OUTAGE</deviceEventType></deviceEventTypes></deviceEvent>
</evaluationCriteriaList></evaluationCriteria>', 'Repeated outages or a cover open, and many outages');
