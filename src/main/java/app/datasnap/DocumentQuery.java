/*
 * Immutable pair of an SQL filter fragment and a sort expression, either of which may be null,
 * passed into the gateway's query builders.
 */
package app.datasnap;

class DocumentQuery {

    public DocumentQuery(String filter, String sort){
        this.filter = filter;
        this.sort = sort;
    }

    private final String filter;
    private final String sort;


    public String getSort(){ return sort; }

    public String getFilter(){ return filter; }

}
