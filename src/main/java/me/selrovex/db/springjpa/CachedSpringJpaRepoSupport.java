/*
 * Base for cached repositories; @NoRepositoryBean stops Spring Data from building a repository for
 * the interface itself.
 */
package me.selrovex.db.springjpa;

import org.springframework.cache.annotation.CacheConfig;
import org.springframework.cache.annotation.CacheEvict;
import org.springframework.data.jpa.repository.JpaRepository;
import org.springframework.data.repository.NoRepositoryBean;

@NoRepositoryBean
@CacheConfig(cacheNames = "springJpaRepo")
public interface CachedSpringJpaRepoSupport<ID, T> extends JpaRepository<T, ID> {

	/**
	 * Evicts every entry of the cache, not one key, on each save.
	 */
	@Override
	@CacheEvict(allEntries = true)
	<S extends T> S save(S entity);

}
