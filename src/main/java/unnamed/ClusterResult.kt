package unnamed

/**
 * The outcome of one k-means run: the cluster centres, the cluster of each input vector (same
 * order as the input), and the inertia (sum of squared distances of the vectors to their centres).
 */
class ClusterResult(val centroids: Array<FloatArray>, val assignments: IntArray, val inertia: Double)
