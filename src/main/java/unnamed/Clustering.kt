package unnamed

import kotlin.random.Random

/**
 * K-means for ModeDiscoveryWorker. Centres start by k-means++ from a generator seeded with [seed],
 * so one seed gives one result; Lloyd steps then run until no vector changes cluster (at most 100).
 */
object Clustering {

    fun cluster(vectors: Array<FloatArray>, k: Int, seed: Long): ClusterResult {
        val random = Random(seed)
        val count = k.coerceIn(1, vectors.size)
        val centroids = ArrayList<FloatArray>(count)
        centroids.add(vectors[random.nextInt(vectors.size)].copyOf())
        while (centroids.size < count) {
            // Each next centre is drawn with probability proportional to its squared distance.
            val weights = DoubleArray(vectors.size) { i -> centroids.minOf { distance(vectors[i], it) } }
            var pick = random.nextDouble() * weights.sum()
            var index = 0
            while (index < vectors.size - 1 && pick >= weights[index]) {
                pick -= weights[index]
                index++
            }
            centroids.add(vectors[index].copyOf())
        }
        val assignments = IntArray(vectors.size) { -1 }
        for (step in 0 until 100) {
            var changed = false
            for (i in vectors.indices) {
                val nearest = centroids.indices.minBy { distance(vectors[i], centroids[it]) }
                if (assignments[i] != nearest) {
                    assignments[i] = nearest
                    changed = true
                }
            }
            if (!changed) break
            for (c in centroids.indices) {
                val members = vectors.indices.filter { assignments[it] == c }
                // A centre left without vectors keeps its place.
                if (members.isEmpty()) continue
                centroids[c] = FloatArray(vectors[0].size) { d -> members.map { vectors[it][d] }.average().toFloat() }
            }
        }
        val inertia = vectors.indices.sumOf { distance(vectors[it], centroids[assignments[it]]) }
        return ClusterResult(centroids.toTypedArray(), assignments, inertia)
    }

    private fun distance(a: FloatArray, b: FloatArray): Double {
        var sum = 0.0
        for (d in a.indices) {
            val diff = (a[d] - b[d]).toDouble()
            sum += diff * diff
        }
        return sum
    }
}
