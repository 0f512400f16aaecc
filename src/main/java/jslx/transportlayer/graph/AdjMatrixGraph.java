/*
 * A directed graph over vertices 0..n-1 held as an adjacency matrix. Network fills one with its
 * transitive closure, so edge(v, w) tells whether w is reachable from v.
 */
package jslx.transportlayer.graph;

public class AdjMatrixGraph {

    /** myAdj[v][w] is true when there is an edge from v to w */
    protected boolean[][] myAdj;

    /**
     * @param numberOfVertices the number of vertices, indexed 0 to numberOfVertices - 1
     */
    public AdjMatrixGraph(int numberOfVertices) {
        myAdj = new boolean[numberOfVertices][numberOfVertices];
    }

    /** Indices outside the graph (such as -1 for an unknown location) have no edge.
     * @param v the tail vertex
     * @param w the head vertex
     * @return true if there is an edge from v to w
     */
    public boolean edge(int v, int w) {
        if (v < 0 || w < 0 || v >= myAdj.length || w >= myAdj.length) {
            return false;
        }
        return myAdj[v][w];
    }

    public void insertEdge(int v, int w) {
        myAdj[v][w] = true;
    }

    /**
     * @return true if there is an edge from every vertex to every other vertex
     */
    public boolean isAllConnected() {
        for (int v = 0; v < myAdj.length; v++) {
            for (int w = 0; w < myAdj.length; w++) {
                if (v != w && !myAdj[v][w]) {
                    return false;
                }
            }
        }
        return true;
    }

    /** One row per vertex, 1 for an edge and 0 otherwise */
    @Override
    public String toString() {
        StringBuilder s = new StringBuilder();
        for (boolean[] row : myAdj) {
            for (boolean e : row) {
                s.append(e ? "1 " : "0 ");
            }
            s.append("\n");
        }
        return s.toString();
    }
}
