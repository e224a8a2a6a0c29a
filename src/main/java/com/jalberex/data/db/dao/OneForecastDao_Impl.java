/*
 * Stores and loads weather data for saved locations in a SQLite database through the Room library,
 * implementing the OneForecastDao interface with suspend-style methods that each take a
 * Continuation. Writes go through per-table insertion adapters and one delete adapter, all built
 * once in the constructor. Every public method hands a Callable to CoroutinesRoom.execute and does
 * its work between beginTransaction and endTransaction, so a failure leaves nothing half written.
 * Reads start from location_entity rows, gather their ids into LongSparseArray maps, and let five
 * private fetchers fill those maps from the forecast, astronomy, hourly, daily and alert tables
 * before the results are assembled into OneForecastEntity objects.
 */
package com.jalberex.data.db.dao;

import android.database.Cursor;

import androidx.collection.LongSparseArray;
import androidx.room.CoroutinesRoom;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.room.util.StringUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.jalberex.data.db.models.AlertEntity;
import com.jalberex.data.db.models.AstronomyEntity;
import com.jalberex.data.db.models.DailyForecastEntity;
import com.jalberex.data.db.models.ForecastEntity;
import com.jalberex.data.db.models.HourlyForecastEntity;
import com.jalberex.data.db.models.LocationEntity;
import com.jalberex.data.db.models.OneForecastEntity;
import com.jalberex.data.db.models.WeatherEntity;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

/**
 * Keeps no state between calls beyond the final fields set in the constructor; each public method
 * builds its own query, cursor and relation maps, so calls never share intermediate results
 * through the instance.
 */
@SuppressWarnings({ "unchecked", "deprecation" })
public final class OneForecastDao_Impl implements OneForecastDao {
	// Database that every adapter, shared statement and query in this class runs against; the
	// begin, mark-successful and end calls in each method are all made on this one handle.
	private final RoomDatabase __db;

	// Upsert for location rows and the source of the row id that insertLocation hands back to its
	// caller.
	private final EntityInsertionAdapter<LocationEntity> __insertionAdapterOfLocationEntity;

	// The forecast, hourly and daily adapters write the same nineteen-column layout into three
	// different tables: a forecast row with its weather and astronomy objects flattened into plain
	// columns.
	private final EntityInsertionAdapter<ForecastEntity> __insertionAdapterOfForecastEntity;

	// Writes the standalone astronomy table, which is separate from the astronomy columns embedded
	// in the three forecast-shaped tables.
	private final EntityInsertionAdapter<AstronomyEntity> __insertionAdapterOfAstronomyEntity;

	private final EntityInsertionAdapter<HourlyForecastEntity> __insertionAdapterOfHourlyForecastEntity;

	private final EntityInsertionAdapter<DailyForecastEntity> __insertionAdapterOfDailyForecastEntity;

	// Writes alert rows, each tied to a location through its alert location id.
	private final EntityInsertionAdapter<AlertEntity> __insertionAdapterOfAlertEntity;

	// Deletes by primary key only; every other field of the LocationEntity passed in is ignored
	// when it runs.
	private final EntityDeletionOrUpdateAdapter<LocationEntity> __deletionAdapterOfLocationEntity;

	// Reusable compiled statement that empties location_entity; clearLocation acquires it before
	// use and releases it afterwards.
	private final SharedSQLiteStatement __preparedStmtOfClearLocation;

	// Creates every adapter and the shared statement against the given database; creating them
	// runs no SQL, and each one reuses its compiled statement on later calls.
	public OneForecastDao_Impl(RoomDatabase __db) {
		this.__db = __db;
		// Location insert adapter; its bind method must fill exactly the seven placeholders that
		// createQuery declares.
		this.__insertionAdapterOfLocationEntity = new EntityInsertionAdapter<LocationEntity>(__db) {
			@Override
			public String createQuery() {
				// nullif(?, 0) turns an id of 0 into NULL, so a LocationEntity that was never
				// saved is inserted with a key chosen by the database, while a nonzero id lets OR
				// REPLACE overwrite a conflicting row. Example: id 0 with city set adds a new row;
				// id 7 replaces whatever row already conflicts on id 7.
				return "INSERT OR REPLACE INTO `location_entity` (`id`,`country`,`state`,`city`,`latitude`,`longitude`,`image`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
				// Parameter order must match the column list in createQuery: 1 id, 2 country, 3
				// state, 4 city, 5 latitude, 6 longitude, 7 image. Reordering one side and not the
				// other writes values into the wrong columns without any error.
				stmt.bindLong(1, value.getId());
				// Each nullable field is checked first because the statement has separate calls
				// for NULL and for values, and bindString rejects a null argument; a null country
				// is stored as SQL NULL.
				if (value.getCountry() == null) {
					stmt.bindNull(2);
				} else {
					stmt.bindString(2, value.getCountry());
				}
				if (value.getState() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getState());
				}
				if (value.getCity() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getCity());
				}
				// Latitude and longitude are boxed values bound as doubles; the location reads
				// later in this class fetch them back with getFloat into Float.
				if (value.getLatitude() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindDouble(5, value.getLatitude());
				}
				if (value.getLongitude() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindDouble(6, value.getLongitude());
				}
				if (value.getImage() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getImage());
				}
			}
		};
		// Forecast insert adapter for forecast_entity; the same layout and bind sequence appear in
		// the hourly and daily adapters below.
		this.__insertionAdapterOfForecastEntity = new EntityInsertionAdapter<ForecastEntity>(__db) {
			@Override
			public String createQuery() {
				// Nineteen columns: forecast id and location id, then eleven weather columns from
				// weather_id to date_time, then six astronomy columns from astronomy_id to
				// moonset. The same order drives the bind method below and the column lookups in
				// the forecast fetcher.
				return "INSERT OR REPLACE INTO `forecast_entity` (`forecast_id`,`forecast_location_id`,`weather_id`,`weather_location_id`,`description`,`temperature`,`temperature_description`,`high_temperature`,`low_temperature`,`humidity`,`wind_speed`,`icon`,`date_time`,`astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, ForecastEntity value) {
				// The two forecast ids are plain longs, so they are bound as numbers every time; a
				// forecast id of 0 becomes NULL through nullif.
				stmt.bindLong(1, value.getForecastId());
				stmt.bindLong(2, value.getForecastLocationId());
				// Weather is an embedded object: when present its fields fill parameters 3 to 13,
				// when absent all eleven are bound NULL. On the way back the fetcher rebuilds
				// weather only if at least one of those columns is non-NULL, so a stored null
				// weather reads back as null.
				final WeatherEntity _tmpWeather = value.getWeather();
				if (_tmpWeather != null) {
					// Both weather ids are bound as numbers whenever weather exists, so a weather
					// object whose text fields are all null still reads back as a non-null
					// WeatherEntity, because its id columns are not NULL.
					stmt.bindLong(3, _tmpWeather.getWeatherId());
					stmt.bindLong(4, _tmpWeather.getWeatherLocationId());
					if (_tmpWeather.getDescription() == null) {
						stmt.bindNull(5);
					} else {
						stmt.bindString(5, _tmpWeather.getDescription());
					}
					if (_tmpWeather.getTemperature() == null) {
						stmt.bindNull(6);
					} else {
						stmt.bindString(6, _tmpWeather.getTemperature());
					}
					if (_tmpWeather.getTemperatureDescription() == null) {
						stmt.bindNull(7);
					} else {
						stmt.bindString(7, _tmpWeather.getTemperatureDescription());
					}
					if (_tmpWeather.getHighTemperature() == null) {
						stmt.bindNull(8);
					} else {
						stmt.bindString(8, _tmpWeather.getHighTemperature());
					}
					if (_tmpWeather.getLowTemperature() == null) {
						stmt.bindNull(9);
					} else {
						stmt.bindString(9, _tmpWeather.getLowTemperature());
					}
					if (_tmpWeather.getHumidity() == null) {
						stmt.bindNull(10);
					} else {
						stmt.bindString(10, _tmpWeather.getHumidity());
					}
					if (_tmpWeather.getWindSpeed() == null) {
						stmt.bindNull(11);
					} else {
						stmt.bindString(11, _tmpWeather.getWindSpeed());
					}
					if (_tmpWeather.getIcon() == null) {
						stmt.bindNull(12);
					} else {
						stmt.bindString(12, _tmpWeather.getIcon());
					}
					if (_tmpWeather.getDateTime() == null) {
						stmt.bindNull(13);
					} else {
						stmt.bindString(13, _tmpWeather.getDateTime());
					}
				} else {
					// The adapter reuses one compiled statement for every entity, so every
					// placeholder is bound again here; without these NULLs the weather values of a
					// previously inserted forecast could stay bound and be written into this row.
					stmt.bindNull(3);
					stmt.bindNull(4);
					stmt.bindNull(5);
					stmt.bindNull(6);
					stmt.bindNull(7);
					stmt.bindNull(8);
					stmt.bindNull(9);
					stmt.bindNull(10);
					stmt.bindNull(11);
					stmt.bindNull(12);
					stmt.bindNull(13);
				}
				// Astronomy follows the same rule with parameters 14 to 19: absent astronomy
				// writes six NULLs and reads back as null, present astronomy writes its two id
				// columns as numbers.
				final AstronomyEntity _tmpAstronomy = value.getAstronomy();
				if (_tmpAstronomy != null) {
					stmt.bindLong(14, _tmpAstronomy.getAstronomyId());
					stmt.bindLong(15, _tmpAstronomy.getAstronomyLocationId());
					if (_tmpAstronomy.getSunrise() == null) {
						stmt.bindNull(16);
					} else {
						stmt.bindString(16, _tmpAstronomy.getSunrise());
					}
					if (_tmpAstronomy.getSunset() == null) {
						stmt.bindNull(17);
					} else {
						stmt.bindString(17, _tmpAstronomy.getSunset());
					}
					if (_tmpAstronomy.getMoonrise() == null) {
						stmt.bindNull(18);
					} else {
						stmt.bindString(18, _tmpAstronomy.getMoonrise());
					}
					if (_tmpAstronomy.getMoonset() == null) {
						stmt.bindNull(19);
					} else {
						stmt.bindString(19, _tmpAstronomy.getMoonset());
					}
				} else {
					// Same reason as the weather NULLs: all six astronomy placeholders are rebound
					// so nothing carries over from the previous entity.
					stmt.bindNull(14);
					stmt.bindNull(15);
					stmt.bindNull(16);
					stmt.bindNull(17);
					stmt.bindNull(18);
					stmt.bindNull(19);
				}
			}
		};
		// Astronomy insert adapter for the standalone astronomy_entity table.
		this.__insertionAdapterOfAstronomyEntity = new EntityInsertionAdapter<AstronomyEntity>(__db) {
			@Override
			public String createQuery() {
				// Separate from the astronomy columns embedded in forecast rows; loads find these
				// rows through astronomy_location_id, so that column, not any forecast, decides
				// which location a row belongs to.
				return "INSERT OR REPLACE INTO `astronomy_entity` (`astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset`) VALUES (nullif(?, 0),?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, AstronomyEntity value) {
				// An astronomy id of 0 becomes NULL through nullif like the other id columns; the
				// location id is bound as given and is the key the astronomy fetcher matches on.
				stmt.bindLong(1, value.getAstronomyId());
				stmt.bindLong(2, value.getAstronomyLocationId());
				if (value.getSunrise() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getSunrise());
				}
				if (value.getSunset() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getSunset());
				}
				if (value.getMoonrise() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getMoonrise());
				}
				if (value.getMoonset() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getMoonset());
				}
			}
		};
		// Hourly insert adapter; it differs from the forecast adapter only in the target table.
		this.__insertionAdapterOfHourlyForecastEntity = new EntityInsertionAdapter<HourlyForecastEntity>(__db) {
			@Override
			public String createQuery() {
				// Same nineteen-column layout as forecast_entity, in its own table; because the
				// hourly fetcher groups rows into a list per forecast_location_id, many hourly
				// rows for one location all come back, unlike the single forecast kept per
				// location.
				return "INSERT OR REPLACE INTO `hourly_forecast_entity` (`forecast_id`,`forecast_location_id`,`weather_id`,`weather_location_id`,`description`,`temperature`,`temperature_description`,`high_temperature`,`low_temperature`,`humidity`,`wind_speed`,`icon`,`date_time`,`astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, HourlyForecastEntity value) {
				// The bind sequence is identical to the forecast adapter parameter for parameter,
				// so a column change in one of the three forecast-shaped tables has to be repeated
				// in the other two and in their fetchers.
				stmt.bindLong(1, value.getForecastId());
				stmt.bindLong(2, value.getForecastLocationId());
				final WeatherEntity _tmpWeather = value.getWeather();
				// Present weather fills parameters 3 to 13; absent weather binds NULL to all
				// eleven, which the hourly fetcher reads back as a null weather.
				if (_tmpWeather != null) {
					stmt.bindLong(3, _tmpWeather.getWeatherId());
					stmt.bindLong(4, _tmpWeather.getWeatherLocationId());
					if (_tmpWeather.getDescription() == null) {
						stmt.bindNull(5);
					} else {
						stmt.bindString(5, _tmpWeather.getDescription());
					}
					if (_tmpWeather.getTemperature() == null) {
						stmt.bindNull(6);
					} else {
						stmt.bindString(6, _tmpWeather.getTemperature());
					}
					if (_tmpWeather.getTemperatureDescription() == null) {
						stmt.bindNull(7);
					} else {
						stmt.bindString(7, _tmpWeather.getTemperatureDescription());
					}
					if (_tmpWeather.getHighTemperature() == null) {
						stmt.bindNull(8);
					} else {
						stmt.bindString(8, _tmpWeather.getHighTemperature());
					}
					if (_tmpWeather.getLowTemperature() == null) {
						stmt.bindNull(9);
					} else {
						stmt.bindString(9, _tmpWeather.getLowTemperature());
					}
					if (_tmpWeather.getHumidity() == null) {
						stmt.bindNull(10);
					} else {
						stmt.bindString(10, _tmpWeather.getHumidity());
					}
					if (_tmpWeather.getWindSpeed() == null) {
						stmt.bindNull(11);
					} else {
						stmt.bindString(11, _tmpWeather.getWindSpeed());
					}
					if (_tmpWeather.getIcon() == null) {
						stmt.bindNull(12);
					} else {
						stmt.bindString(12, _tmpWeather.getIcon());
					}
					if (_tmpWeather.getDateTime() == null) {
						stmt.bindNull(13);
					} else {
						stmt.bindString(13, _tmpWeather.getDateTime());
					}
				} else {
					stmt.bindNull(3);
					stmt.bindNull(4);
					stmt.bindNull(5);
					stmt.bindNull(6);
					stmt.bindNull(7);
					stmt.bindNull(8);
					stmt.bindNull(9);
					stmt.bindNull(10);
					stmt.bindNull(11);
					stmt.bindNull(12);
					stmt.bindNull(13);
				}
				final AstronomyEntity _tmpAstronomy = value.getAstronomy();
				// Astronomy occupies parameters 14 to 19 as in the forecast table; two astronomy
				// ids bound as numbers make the object reappear on read even if its four time
				// strings are null.
				if (_tmpAstronomy != null) {
					stmt.bindLong(14, _tmpAstronomy.getAstronomyId());
					stmt.bindLong(15, _tmpAstronomy.getAstronomyLocationId());
					if (_tmpAstronomy.getSunrise() == null) {
						stmt.bindNull(16);
					} else {
						stmt.bindString(16, _tmpAstronomy.getSunrise());
					}
					if (_tmpAstronomy.getSunset() == null) {
						stmt.bindNull(17);
					} else {
						stmt.bindString(17, _tmpAstronomy.getSunset());
					}
					if (_tmpAstronomy.getMoonrise() == null) {
						stmt.bindNull(18);
					} else {
						stmt.bindString(18, _tmpAstronomy.getMoonrise());
					}
					if (_tmpAstronomy.getMoonset() == null) {
						stmt.bindNull(19);
					} else {
						stmt.bindString(19, _tmpAstronomy.getMoonset());
					}
				} else {
					stmt.bindNull(14);
					stmt.bindNull(15);
					stmt.bindNull(16);
					stmt.bindNull(17);
					stmt.bindNull(18);
					stmt.bindNull(19);
				}
			}
		};
		// Daily insert adapter; same layout again, written to daily_forecast_entity.
		this.__insertionAdapterOfDailyForecastEntity = new EntityInsertionAdapter<DailyForecastEntity>(__db) {
			@Override
			public String createQuery() {
				// Daily rows share the forecast layout; the daily fetcher collects every row for a
				// location into that location's list rather than keeping one.
				return "INSERT OR REPLACE INTO `daily_forecast_entity` (`forecast_id`,`forecast_location_id`,`weather_id`,`weather_location_id`,`description`,`temperature`,`temperature_description`,`high_temperature`,`low_temperature`,`humidity`,`wind_speed`,`icon`,`date_time`,`astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, DailyForecastEntity value) {
				stmt.bindLong(1, value.getForecastId());
				stmt.bindLong(2, value.getForecastLocationId());
				final WeatherEntity _tmpWeather = value.getWeather();
				// Weather and astronomy are flattened exactly as in the forecast and hourly
				// adapters, including the explicit NULLs that stop values from a previous entity
				// staying bound.
				if (_tmpWeather != null) {
					stmt.bindLong(3, _tmpWeather.getWeatherId());
					stmt.bindLong(4, _tmpWeather.getWeatherLocationId());
					if (_tmpWeather.getDescription() == null) {
						stmt.bindNull(5);
					} else {
						stmt.bindString(5, _tmpWeather.getDescription());
					}
					if (_tmpWeather.getTemperature() == null) {
						stmt.bindNull(6);
					} else {
						stmt.bindString(6, _tmpWeather.getTemperature());
					}
					if (_tmpWeather.getTemperatureDescription() == null) {
						stmt.bindNull(7);
					} else {
						stmt.bindString(7, _tmpWeather.getTemperatureDescription());
					}
					if (_tmpWeather.getHighTemperature() == null) {
						stmt.bindNull(8);
					} else {
						stmt.bindString(8, _tmpWeather.getHighTemperature());
					}
					if (_tmpWeather.getLowTemperature() == null) {
						stmt.bindNull(9);
					} else {
						stmt.bindString(9, _tmpWeather.getLowTemperature());
					}
					if (_tmpWeather.getHumidity() == null) {
						stmt.bindNull(10);
					} else {
						stmt.bindString(10, _tmpWeather.getHumidity());
					}
					if (_tmpWeather.getWindSpeed() == null) {
						stmt.bindNull(11);
					} else {
						stmt.bindString(11, _tmpWeather.getWindSpeed());
					}
					if (_tmpWeather.getIcon() == null) {
						stmt.bindNull(12);
					} else {
						stmt.bindString(12, _tmpWeather.getIcon());
					}
					if (_tmpWeather.getDateTime() == null) {
						stmt.bindNull(13);
					} else {
						stmt.bindString(13, _tmpWeather.getDateTime());
					}
				} else {
					stmt.bindNull(3);
					stmt.bindNull(4);
					stmt.bindNull(5);
					stmt.bindNull(6);
					stmt.bindNull(7);
					stmt.bindNull(8);
					stmt.bindNull(9);
					stmt.bindNull(10);
					stmt.bindNull(11);
					stmt.bindNull(12);
					stmt.bindNull(13);
				}
				final AstronomyEntity _tmpAstronomy = value.getAstronomy();
				if (_tmpAstronomy != null) {
					stmt.bindLong(14, _tmpAstronomy.getAstronomyId());
					stmt.bindLong(15, _tmpAstronomy.getAstronomyLocationId());
					if (_tmpAstronomy.getSunrise() == null) {
						stmt.bindNull(16);
					} else {
						stmt.bindString(16, _tmpAstronomy.getSunrise());
					}
					if (_tmpAstronomy.getSunset() == null) {
						stmt.bindNull(17);
					} else {
						stmt.bindString(17, _tmpAstronomy.getSunset());
					}
					if (_tmpAstronomy.getMoonrise() == null) {
						stmt.bindNull(18);
					} else {
						stmt.bindString(18, _tmpAstronomy.getMoonrise());
					}
					if (_tmpAstronomy.getMoonset() == null) {
						stmt.bindNull(19);
					} else {
						stmt.bindString(19, _tmpAstronomy.getMoonset());
					}
				} else {
					stmt.bindNull(14);
					stmt.bindNull(15);
					stmt.bindNull(16);
					stmt.bindNull(17);
					stmt.bindNull(18);
					stmt.bindNull(19);
				}
			}
		};
		// Alert insert adapter for alert_entity.
		this.__insertionAdapterOfAlertEntity = new EntityInsertionAdapter<AlertEntity>(__db) {
			@Override
			public String createQuery() {
				// alert_location_id links each alert to a location and is the column the alert
				// fetcher groups on; an alert id of 0 is stored as NULL through nullif.
				return "INSERT OR REPLACE INTO `alert_entity` (`alert_id`,`alert_location_id`,`alert_provider`,`event`,`start_date`,`end_date`,`description`) VALUES (nullif(?, 0),?,?,?,?,?,?)";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, AlertEntity value) {
				// Seven parameters in the order of the column list; provider, event, both dates
				// and description are text and each may be NULL.
				stmt.bindLong(1, value.getAlertId());
				stmt.bindLong(2, value.getAlertLocationId());
				if (value.getAlertProvider() == null) {
					stmt.bindNull(3);
				} else {
					stmt.bindString(3, value.getAlertProvider());
				}
				if (value.getEvent() == null) {
					stmt.bindNull(4);
				} else {
					stmt.bindString(4, value.getEvent());
				}
				// Dates are bound as text exactly as the entity holds them; no conversion happens
				// in this class.
				if (value.getStartDate() == null) {
					stmt.bindNull(5);
				} else {
					stmt.bindString(5, value.getStartDate());
				}
				if (value.getEndDate() == null) {
					stmt.bindNull(6);
				} else {
					stmt.bindString(6, value.getEndDate());
				}
				if (value.getDescription() == null) {
					stmt.bindNull(7);
				} else {
					stmt.bindString(7, value.getDescription());
				}
			}
		};
		// Delete adapter; only the key column is bound, so a partly filled entity still deletes
		// the matching row.
		this.__deletionAdapterOfLocationEntity = new EntityDeletionOrUpdateAdapter<LocationEntity>(__db) {
			@Override
			public String createQuery() {
				// Matches on id alone, so the entity has to carry the id returned by
				// insertLocation or read back by one of the loads below.
				return "DELETE FROM `location_entity` WHERE `id` = ?";
			}

			@Override
			public void bind(SupportSQLiteStatement stmt, LocationEntity value) {
				stmt.bindLong(1, value.getId());
			}
		};
		// Shared statement with no parameters; acquire and release bracket every use in
		// clearLocation.
		this.__preparedStmtOfClearLocation = new SharedSQLiteStatement(__db) {
			@Override
			public String createQuery() {
				// No WHERE clause, so every row of location_entity is removed; this statement
				// itself deletes from no other table.
				final String _query = "DELETE FROM location_entity";
				return _query;
			}
		};
	}

	// Resolves to the row id reported for the insert, which callers can put back on the entity for
	// later deleteLocation or getOneForecast calls.
	@Override
	public Object insertLocation(final LocationEntity locationEntity,
			final Continuation<? super Long> continuation) {
		// The true flag selects Room's transaction executor for the Callable; execute suspends
		// through the continuation and resumes it with the Callable's return value or its
		// exception.
		return CoroutinesRoom.execute(__db, true, new Callable<Long>() {
			@Override
			public Long call() throws Exception {
				// Explicit transaction inside the Callable: if the insert throws,
				// setTransactionSuccessful is skipped and endTransaction in the finally rolls the
				// write back.
				__db.beginTransaction();
				try {
					final long _result = __insertionAdapterOfLocationEntity.insertAndReturnId(locationEntity);
					__db.setTransactionSuccessful();
					return _result;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Writes one forecast row; with OR REPLACE a forecast carrying an existing forecast_id
	// overwrites that row instead of adding another. The forecast fetcher keeps one forecast per
	// location, so extra rows for one location are not all returned.
	@Override
	public Object insertCurrentForecast(final ForecastEntity forecastEntity,
			final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					// insert discards the row id; callers of this method get Unit back and cannot
					// learn the forecast id from it.
					__insertionAdapterOfForecastEntity.insert(forecastEntity);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Writes to astronomy_entity only; the astronomy embedded in a ForecastEntity is written by
	// insertCurrentForecast into forecast_entity columns, so the two copies are stored
	// independently.
	@Override
	public Object insertAstronomy(final AstronomyEntity astronomyEntity,
			final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					__insertionAdapterOfAstronomyEntity.insert(astronomyEntity);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Inserts the whole list in one transaction: either every hourly row lands or, if any insert
	// throws, none do. An empty list commits a transaction with no writes.
	@Override
	public Object insertHourlyForecast(final List<HourlyForecastEntity> forecastEntities,
			final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					// insert(Iterable) runs the reused statement once per element in list order,
					// rebinding all nineteen parameters each time.
					__insertionAdapterOfHourlyForecastEntity.insert(forecastEntities);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Same all-or-nothing batch as the hourly insert, against daily_forecast_entity. Entities
	// whose forecast_id is still 0 are sent with a NULL id each time, so repeating the call does
	// not replace the earlier rows through the id column.
	@Override
	public Object insertDailyForecast(final List<DailyForecastEntity> forecastEntities,
			final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					__insertionAdapterOfDailyForecastEntity.insert(forecastEntities);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Alerts are written as one batch in one transaction; the loads later return each one under
	// the location whose id equals its alert_location_id.
	@Override
	public Object insertAlerts(final List<AlertEntity> alertEntities,
			final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					__insertionAdapterOfAlertEntity.insert(alertEntities);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Removes the location row matched by the entity's id; handle returns the affected row count,
	// which is discarded, so deleting a location that is not stored completes normally.
	@Override
	public Object deleteLocation(final LocationEntity locationEntity,
			final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				__db.beginTransaction();
				try {
					// The delete runs inside the transaction begun just above; an exception from
					// it skips setTransactionSuccessful and endTransaction rolls it back.
					__deletionAdapterOfLocationEntity.handle(locationEntity);
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Acquires the shared compiled DELETE before the transaction and releases it in the finally
	// after endTransaction, so the statement goes back for reuse whether the delete succeeds or
	// throws.
	@Override
	public Object clearLocation(final Continuation<? super Unit> continuation) {
		return CoroutinesRoom.execute(__db, true, new Callable<Unit>() {
			@Override
			public Unit call() throws Exception {
				final SupportSQLiteStatement _stmt = __preparedStmtOfClearLocation.acquire();
				__db.beginTransaction();
				try {
					// executeUpdateDelete returns how many rows were removed; the count is dropped
					// and the method resolves to Unit, also when the table was already empty.
					_stmt.executeUpdateDelete();
					__db.setTransactionSuccessful();
					return Unit.INSTANCE;
				} finally {
					__db.endTransaction();
					__preparedStmtOfClearLocation.release(_stmt);
				}
			}
		}, continuation);
	}

	// Resolves to the location with the highest id, or null when location_entity has no rows. Only
	// the first row of the descending result is read, although the query selects every row.
	@Override
	public Object getLastLocation(final Continuation<? super LocationEntity> continuation) {
		final String _sql = "SELECT * FROM location_entity ORDER BY id DESC";
		// Query taken from Room's pool with zero arguments before the Callable runs; the finally
		// inside the Callable returns it to the pool after the cursor closes.
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return CoroutinesRoom.execute(__db, true, new Callable<LocationEntity>() {
			@Override
			public LocationEntity call() throws Exception {
				// A transaction around a pure read keeps this method on the same begin,
				// mark-successful, end pattern the rest of the class relies on.
				__db.beginTransaction();
				try {
					final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
					try {
						// getColumnIndexOrThrow throws if a column is missing from SELECT *, so a
						// renamed location column fails here instead of yielding silent nulls; the
						// relation fetchers below use getColumnIndex and fall back to 0 or null
						// instead.
						final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
						final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
						final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
						final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
						final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
						final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
						final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
						final LocationEntity _result;
						// moveToFirst both tests for rows and positions on the largest id; nothing
						// after the first row is read.
						if (_cursor.moveToFirst()) {
							final String _tmpCountry;
							_tmpCountry = _cursor.getString(_cursorIndexOfCountry);
							final String _tmpState;
							_tmpState = _cursor.getString(_cursorIndexOfState);
							final String _tmpCity;
							_tmpCity = _cursor.getString(_cursorIndexOfCity);
							// Coordinates are read into boxed Float so a SQL NULL stays null
							// instead of becoming 0.0; a row with NULL latitude gives a
							// LocationEntity whose latitude is null.
							final Float _tmpLatitude;
							if (_cursor.isNull(_cursorIndexOfLatitude)) {
								_tmpLatitude = null;
							} else {
								_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
							}
							final Float _tmpLongitude;
							if (_cursor.isNull(_cursorIndexOfLongitude)) {
								_tmpLongitude = null;
							} else {
								_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
							}
							final String _tmpImage;
							_tmpImage = _cursor.getString(_cursorIndexOfImage);
							// The constructor takes no id, so it is set afterwards from the id
							// column; without setId the returned entity would not carry the stored
							// key that deleteLocation matches on.
							_result = new LocationEntity(_tmpCountry,_tmpState,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpImage);
							_result.setId(_cursor.getLong(_cursorIndexOfId));
						} else {
							// Empty table: moveToFirst returns false and the coroutine resumes
							// with null.
							_result = null;
						}
						// Marks the transaction successful so endTransaction commits instead of
						// rolling back; nothing was written, so the outcome is only the returned
						// entity.
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
						_statement.release();
					}
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Loads one location with everything linked to it: the forecast and astronomy whose location
	// columns equal the id, plus lists of hourly, daily and alert rows. Resolves to null when no
	// location has that id. All six queries run inside one transaction, so no write can land
	// between the location read and the relation reads.
	@Override
	public Object getOneForecast(final long id, final Continuation<? super OneForecastEntity> continuation) {
		final String _sql = "SELECT * FROM location_entity WHERE id = ?";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
		int _argIndex = 1;
		// The id is bound at call time, before the Callable runs; the statement itself is executed
		// only once the Callable runs on the transaction executor.
		_statement.bindLong(_argIndex, id);
		return CoroutinesRoom.execute(__db, true, new Callable<OneForecastEntity>() {
			@Override
			public OneForecastEntity call() throws Exception {
				__db.beginTransaction();
				try {
					// Passing true lets DBUtil hand back an in-memory copy of the result; this
					// cursor is read once, left open while five other queries run, and then read
					// again.
					final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
					try {
						final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
						final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
						final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
						final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
						final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
						final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
						final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
						// One map per relation, all keyed by location id. Single-valued relations
						// start with null placeholders that their fetchers replace; list relations
						// start with empty lists that their fetchers append to in place.
						final LongSparseArray<ForecastEntity> _collectionForecast = new LongSparseArray<ForecastEntity>();
						final LongSparseArray<AstronomyEntity> _collectionAstronomy = new LongSparseArray<AstronomyEntity>();
						final LongSparseArray<ArrayList<HourlyForecastEntity>> _collectionHourlyForecast = new LongSparseArray<ArrayList<HourlyForecastEntity>>();
						final LongSparseArray<ArrayList<DailyForecastEntity>> _collectionDailyForecast = new LongSparseArray<ArrayList<DailyForecastEntity>>();
						final LongSparseArray<ArrayList<AlertEntity>> _collectionAlerts = new LongSparseArray<ArrayList<AlertEntity>>();
						// First pass only gathers keys. Example: one matching row with id 4 leaves
						// each map holding key 4, with null for forecast and astronomy and empty
						// lists for hourly, daily and alerts.
						while (_cursor.moveToNext()) {
							final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
							_collectionForecast.put(_tmpKey, null);
							final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
							_collectionAstronomy.put(_tmpKey_1, null);
							final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
							// The get-then-put guard keeps a single list per key even if an id
							// came up on more than one row, so a list is never swapped for a fresh
							// one.
							if (_collectionHourlyForecast.get(_tmpKey_2) == null) {
								_collectionHourlyForecast.put(_tmpKey_2, new ArrayList<HourlyForecastEntity>());
							}
							final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionDailyForecast.get(_tmpKey_3) == null) {
								_collectionDailyForecast.put(_tmpKey_3, new ArrayList<DailyForecastEntity>());
							}
							final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionAlerts.get(_tmpKey_4) == null) {
								_collectionAlerts.put(_tmpKey_4, new ArrayList<AlertEntity>());
							}
						}
						// Rewinds before the relation queries run; the assembly below starts with
						// moveToFirst, which positions the cursor by itself.
						_cursor.moveToPosition(-1);
						// Each fetcher issues one IN query per batch of up to 999 keys against its
						// own table and writes matches back into its own map; the five touch
						// separate maps, so their order does not change the result.
						__fetchRelationshipforecastEntityAscomJalberexDataDbModelsForecastEntity(_collectionForecast);
						__fetchRelationshipastronomyEntityAscomJalberexDataDbModelsAstronomyEntity(_collectionAstronomy);
						__fetchRelationshiphourlyForecastEntityAscomJalberexDataDbModelsHourlyForecastEntity(_collectionHourlyForecast);
						__fetchRelationshipdailyForecastEntityAscomJalberexDataDbModelsDailyForecastEntity(_collectionDailyForecast);
						__fetchRelationshipalertEntityAscomJalberexDataDbModelsAlertEntity(_collectionAlerts);
						final OneForecastEntity _result;
						if (_cursor.moveToFirst()) {
							final LocationEntity _tmpLocationEntity;
							// LocationEntity is null only when every column of the row is NULL;
							// any single non-null column, such as the id, is enough for it to be
							// built.
							if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfImage))) {
								final String _tmpCountry;
								_tmpCountry = _cursor.getString(_cursorIndexOfCountry);
								final String _tmpState;
								_tmpState = _cursor.getString(_cursorIndexOfState);
								final String _tmpCity;
								_tmpCity = _cursor.getString(_cursorIndexOfCity);
								final Float _tmpLatitude;
								if (_cursor.isNull(_cursorIndexOfLatitude)) {
									_tmpLatitude = null;
								} else {
									_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
								}
								final Float _tmpLongitude;
								if (_cursor.isNull(_cursorIndexOfLongitude)) {
									_tmpLongitude = null;
								} else {
									_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
								}
								final String _tmpImage;
								_tmpImage = _cursor.getString(_cursorIndexOfImage);
								_tmpLocationEntity = new LocationEntity(_tmpCountry,_tmpState,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpImage);
								_tmpLocationEntity.setId(_cursor.getLong(_cursorIndexOfId));
							}  else {
								_tmpLocationEntity = null;
							}
							final ForecastEntity _tmpForecastEntity;
							final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
							// Forecast and astronomy come straight from their maps and stay null
							// when no row in their table had this location id.
							_tmpForecastEntity = _collectionForecast.get(_tmpKey_5);
							final AstronomyEntity _tmpAstronomyEntity;
							final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
							_tmpAstronomyEntity = _collectionAstronomy.get(_tmpKey_6);
							final ArrayList<HourlyForecastEntity> _tmpHourlyForecastEntitiesCollection;
							final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
							final ArrayList<HourlyForecastEntity> _tmpHourlyForecastEntitiesCollection_1 = _collectionHourlyForecast.get(_tmpKey_7);
							// A missing list would mean the key was never seeded; the fallback to
							// a fresh empty list keeps the OneForecastEntity constructor from
							// receiving null for hourly data.
							if (_tmpHourlyForecastEntitiesCollection_1 == null) {
								_tmpHourlyForecastEntitiesCollection = new ArrayList<HourlyForecastEntity>();
							} else {
								_tmpHourlyForecastEntitiesCollection = _tmpHourlyForecastEntitiesCollection_1;
							}
							final ArrayList<DailyForecastEntity> _tmpDailyForecastEntitiesCollection;
							final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
							// Same fallback for daily rows: an absent list becomes an empty one.
							final ArrayList<DailyForecastEntity> _tmpDailyForecastEntitiesCollection_1 = _collectionDailyForecast.get(_tmpKey_8);
							if (_tmpDailyForecastEntitiesCollection_1 == null) {
								_tmpDailyForecastEntitiesCollection = new ArrayList<DailyForecastEntity>();
							} else {
								_tmpDailyForecastEntitiesCollection = _tmpDailyForecastEntitiesCollection_1;
							}
							final ArrayList<AlertEntity> _tmpAlertsEntitiesCollection;
							final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
							// Same fallback for alerts, so a location with no alerts gets an empty
							// list, not null.
							final ArrayList<AlertEntity> _tmpAlertsEntitiesCollection_1 = _collectionAlerts.get(_tmpKey_9);
							if (_tmpAlertsEntitiesCollection_1 == null) {
								_tmpAlertsEntitiesCollection = new ArrayList<AlertEntity>();
							} else {
								_tmpAlertsEntitiesCollection = _tmpAlertsEntitiesCollection_1;
							}
							// The result holds the location, at most one forecast and one
							// astronomy, and the three lists in the order their cursors produced
							// them.
							_result = new OneForecastEntity(_tmpLocationEntity,_tmpForecastEntity,_tmpAstronomyEntity,_tmpHourlyForecastEntitiesCollection,_tmpDailyForecastEntitiesCollection,_tmpAlertsEntitiesCollection);
						} else {
							_result = null;
						}
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						// Closing the cursor and releasing the pooled query happen even when
						// building the result throws; the transaction is ended by the outer
						// finally after them.
						_cursor.close();
						_statement.release();
					}
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Same assembly as getOneForecast but for every location row, one OneForecastEntity per row in
	// the order the unordered SELECT returns them. An empty table gives an empty list: the maps
	// stay empty, every fetcher returns at once, and the second loop adds nothing.
	@Override
	public Object getAllOneForecast(
			final Continuation<? super List<OneForecastEntity>> continuation) {
		final String _sql = "SELECT * FROM location_entity";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return CoroutinesRoom.execute(__db, true, new Callable<List<OneForecastEntity>>() {
			@Override
			public List<OneForecastEntity> call() throws Exception {
				__db.beginTransaction();
				try {
					// As in getOneForecast, true allows a copied cursor; this one is walked in
					// full twice, around the five relation queries.
					final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
					try {
						final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
						final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
						final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
						final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
						final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
						final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
						final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
						final LongSparseArray<ForecastEntity> _collectionForecast = new LongSparseArray<ForecastEntity>();
						final LongSparseArray<AstronomyEntity> _collectionAstronomy = new LongSparseArray<AstronomyEntity>();
						final LongSparseArray<ArrayList<HourlyForecastEntity>> _collectionHourlyForecast = new LongSparseArray<ArrayList<HourlyForecastEntity>>();
						final LongSparseArray<ArrayList<DailyForecastEntity>> _collectionDailyForecast = new LongSparseArray<ArrayList<DailyForecastEntity>>();
						final LongSparseArray<ArrayList<AlertEntity>> _collectionAlerts = new LongSparseArray<ArrayList<AlertEntity>>();
						// All keys are collected before any relation query, so each fetcher runs
						// one IN query per 999 locations rather than one per location; with 3
						// locations that is 5 relation queries in all instead of 15.
						while (_cursor.moveToNext()) {
							final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
							_collectionForecast.put(_tmpKey, null);
							final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
							_collectionAstronomy.put(_tmpKey_1, null);
							final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionHourlyForecast.get(_tmpKey_2) == null) {
								_collectionHourlyForecast.put(_tmpKey_2, new ArrayList<HourlyForecastEntity>());
							}
							final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionDailyForecast.get(_tmpKey_3) == null) {
								_collectionDailyForecast.put(_tmpKey_3, new ArrayList<DailyForecastEntity>());
							}
							final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionAlerts.get(_tmpKey_4) == null) {
								_collectionAlerts.put(_tmpKey_4, new ArrayList<AlertEntity>());
							}
						}
						// Required here: the second loop uses moveToNext from wherever the cursor
						// sits, and without going back before the first row it would start past
						// the end and return an empty list.
						_cursor.moveToPosition(-1);
						__fetchRelationshipforecastEntityAscomJalberexDataDbModelsForecastEntity(_collectionForecast);
						__fetchRelationshipastronomyEntityAscomJalberexDataDbModelsAstronomyEntity(_collectionAstronomy);
						__fetchRelationshiphourlyForecastEntityAscomJalberexDataDbModelsHourlyForecastEntity(_collectionHourlyForecast);
						__fetchRelationshipdailyForecastEntityAscomJalberexDataDbModelsDailyForecastEntity(_collectionDailyForecast);
						__fetchRelationshipalertEntityAscomJalberexDataDbModelsAlertEntity(_collectionAlerts);
						// Sized from the row count so the list does not grow while filling;
						// exactly one entry is added per cursor row.
						final List<OneForecastEntity> _result = new ArrayList<OneForecastEntity>(_cursor.getCount());
						while (_cursor.moveToNext()) {
							final OneForecastEntity _item;
							final LocationEntity _tmpLocationEntity;
							// Same all-columns-NULL test as the single-location load; a location
							// is built whenever any of its columns holds a value.
							if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfImage))) {
								final String _tmpCountry;
								_tmpCountry = _cursor.getString(_cursorIndexOfCountry);
								final String _tmpState;
								_tmpState = _cursor.getString(_cursorIndexOfState);
								final String _tmpCity;
								_tmpCity = _cursor.getString(_cursorIndexOfCity);
								final Float _tmpLatitude;
								if (_cursor.isNull(_cursorIndexOfLatitude)) {
									_tmpLatitude = null;
								} else {
									_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
								}
								final Float _tmpLongitude;
								if (_cursor.isNull(_cursorIndexOfLongitude)) {
									_tmpLongitude = null;
								} else {
									_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
								}
								final String _tmpImage;
								_tmpImage = _cursor.getString(_cursorIndexOfImage);
								_tmpLocationEntity = new LocationEntity(_tmpCountry,_tmpState,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpImage);
								_tmpLocationEntity.setId(_cursor.getLong(_cursorIndexOfId));
							}  else {
								_tmpLocationEntity = null;
							}
							final ForecastEntity _tmpForecastEntity;
							final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
							// Lookups use each row's own id; a location with no forecast row gets
							// a null forecast in its entry while the entries of other locations
							// are unaffected.
							_tmpForecastEntity = _collectionForecast.get(_tmpKey_5);
							final AstronomyEntity _tmpAstronomyEntity;
							final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
							_tmpAstronomyEntity = _collectionAstronomy.get(_tmpKey_6);
							final ArrayList<HourlyForecastEntity> _tmpHourlyForecastEntitiesCollection;
							final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
							// List values are fetched per id, so two locations never share one
							// hourly list object; each key was seeded with its own ArrayList.
							final ArrayList<HourlyForecastEntity> _tmpHourlyForecastEntitiesCollection_1 = _collectionHourlyForecast.get(_tmpKey_7);
							if (_tmpHourlyForecastEntitiesCollection_1 == null) {
								_tmpHourlyForecastEntitiesCollection = new ArrayList<HourlyForecastEntity>();
							} else {
								_tmpHourlyForecastEntitiesCollection = _tmpHourlyForecastEntitiesCollection_1;
							}
							final ArrayList<DailyForecastEntity> _tmpDailyForecastEntitiesCollection;
							final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
							final ArrayList<DailyForecastEntity> _tmpDailyForecastEntitiesCollection_1 = _collectionDailyForecast.get(_tmpKey_8);
							if (_tmpDailyForecastEntitiesCollection_1 == null) {
								_tmpDailyForecastEntitiesCollection = new ArrayList<DailyForecastEntity>();
							} else {
								_tmpDailyForecastEntitiesCollection = _tmpDailyForecastEntitiesCollection_1;
							}
							final ArrayList<AlertEntity> _tmpAlertsEntitiesCollection;
							final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
							final ArrayList<AlertEntity> _tmpAlertsEntitiesCollection_1 = _collectionAlerts.get(_tmpKey_9);
							if (_tmpAlertsEntitiesCollection_1 == null) {
								_tmpAlertsEntitiesCollection = new ArrayList<AlertEntity>();
							} else {
								_tmpAlertsEntitiesCollection = _tmpAlertsEntitiesCollection_1;
							}
							_item = new OneForecastEntity(_tmpLocationEntity,_tmpForecastEntity,_tmpAstronomyEntity,_tmpHourlyForecastEntitiesCollection,_tmpDailyForecastEntitiesCollection,_tmpAlertsEntitiesCollection);
							_result.add(_item);
						}
						// Commit and return the list; the cursor and pooled query are released in
						// the finally before the transaction ends.
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
						_statement.release();
					}
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Like getOneForecast, but picks the location with the highest id instead of a given one. Keys
	// and relations are gathered for every location row, yet only the first row of the descending
	// order is assembled and returned; an empty table resolves to null.
	@Override
	public Object getLastOneForecast(final Continuation<? super OneForecastEntity> continuation) {
		final String _sql = "SELECT * FROM location_entity ORDER BY id DESC";
		final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
		return CoroutinesRoom.execute(__db, true, new Callable<OneForecastEntity>() {
			@Override
			public OneForecastEntity call() throws Exception {
				__db.beginTransaction();
				try {
					// Copy flag as in the other relation loads, since the cursor is read again
					// after the relation queries.
					final Cursor _cursor = DBUtil.query(__db, _statement, true, null);
					try {
						final int _cursorIndexOfId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
						final int _cursorIndexOfCountry = CursorUtil.getColumnIndexOrThrow(_cursor, "country");
						final int _cursorIndexOfState = CursorUtil.getColumnIndexOrThrow(_cursor, "state");
						final int _cursorIndexOfCity = CursorUtil.getColumnIndexOrThrow(_cursor, "city");
						final int _cursorIndexOfLatitude = CursorUtil.getColumnIndexOrThrow(_cursor, "latitude");
						final int _cursorIndexOfLongitude = CursorUtil.getColumnIndexOrThrow(_cursor, "longitude");
						final int _cursorIndexOfImage = CursorUtil.getColumnIndexOrThrow(_cursor, "image");
						final LongSparseArray<ForecastEntity> _collectionForecast = new LongSparseArray<ForecastEntity>();
						final LongSparseArray<AstronomyEntity> _collectionAstronomy = new LongSparseArray<AstronomyEntity>();
						final LongSparseArray<ArrayList<HourlyForecastEntity>> _collectionHourlyForecast = new LongSparseArray<ArrayList<HourlyForecastEntity>>();
						final LongSparseArray<ArrayList<DailyForecastEntity>> _collectionDailyForecast = new LongSparseArray<ArrayList<DailyForecastEntity>>();
						final LongSparseArray<ArrayList<AlertEntity>> _collectionAlerts = new LongSparseArray<ArrayList<AlertEntity>>();
						// With n locations the maps hold n keys and the relation queries fetch
						// rows for all n; for example 1200 locations lead to two IN queries per
						// relation table, one with 999 keys and one with 201.
						while (_cursor.moveToNext()) {
							final long _tmpKey = _cursor.getLong(_cursorIndexOfId);
							_collectionForecast.put(_tmpKey, null);
							final long _tmpKey_1 = _cursor.getLong(_cursorIndexOfId);
							_collectionAstronomy.put(_tmpKey_1, null);
							final long _tmpKey_2 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionHourlyForecast.get(_tmpKey_2) == null) {
								_collectionHourlyForecast.put(_tmpKey_2, new ArrayList<HourlyForecastEntity>());
							}
							final long _tmpKey_3 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionDailyForecast.get(_tmpKey_3) == null) {
								_collectionDailyForecast.put(_tmpKey_3, new ArrayList<DailyForecastEntity>());
							}
							final long _tmpKey_4 = _cursor.getLong(_cursorIndexOfId);
							if (_collectionAlerts.get(_tmpKey_4) == null) {
								_collectionAlerts.put(_tmpKey_4, new ArrayList<AlertEntity>());
							}
						}
						// Rewind kept for the same pattern as the list load; moveToFirst below
						// repositions the cursor on its own.
						_cursor.moveToPosition(-1);
						__fetchRelationshipforecastEntityAscomJalberexDataDbModelsForecastEntity(_collectionForecast);
						__fetchRelationshipastronomyEntityAscomJalberexDataDbModelsAstronomyEntity(_collectionAstronomy);
						__fetchRelationshiphourlyForecastEntityAscomJalberexDataDbModelsHourlyForecastEntity(_collectionHourlyForecast);
						__fetchRelationshipdailyForecastEntityAscomJalberexDataDbModelsDailyForecastEntity(_collectionDailyForecast);
						__fetchRelationshipalertEntityAscomJalberexDataDbModelsAlertEntity(_collectionAlerts);
						final OneForecastEntity _result;
						// ORDER BY id DESC makes the first row the largest id; with ids 2, 5 and 9
						// the result is built for location 9.
						if (_cursor.moveToFirst()) {
							final LocationEntity _tmpLocationEntity;
							// A location object is built as long as any of its columns is
							// non-NULL, exactly as in the other loads.
							if (!(_cursor.isNull(_cursorIndexOfId) && _cursor.isNull(_cursorIndexOfCountry) && _cursor.isNull(_cursorIndexOfState) && _cursor.isNull(_cursorIndexOfCity) && _cursor.isNull(_cursorIndexOfLatitude) && _cursor.isNull(_cursorIndexOfLongitude) && _cursor.isNull(_cursorIndexOfImage))) {
								final String _tmpCountry;
								_tmpCountry = _cursor.getString(_cursorIndexOfCountry);
								final String _tmpState;
								_tmpState = _cursor.getString(_cursorIndexOfState);
								final String _tmpCity;
								_tmpCity = _cursor.getString(_cursorIndexOfCity);
								final Float _tmpLatitude;
								if (_cursor.isNull(_cursorIndexOfLatitude)) {
									_tmpLatitude = null;
								} else {
									_tmpLatitude = _cursor.getFloat(_cursorIndexOfLatitude);
								}
								final Float _tmpLongitude;
								if (_cursor.isNull(_cursorIndexOfLongitude)) {
									_tmpLongitude = null;
								} else {
									_tmpLongitude = _cursor.getFloat(_cursorIndexOfLongitude);
								}
								final String _tmpImage;
								_tmpImage = _cursor.getString(_cursorIndexOfImage);
								_tmpLocationEntity = new LocationEntity(_tmpCountry,_tmpState,_tmpCity,_tmpLatitude,_tmpLongitude,_tmpImage);
								_tmpLocationEntity.setId(_cursor.getLong(_cursorIndexOfId));
							}  else {
								_tmpLocationEntity = null;
							}
							final ForecastEntity _tmpForecastEntity;
							final long _tmpKey_5 = _cursor.getLong(_cursorIndexOfId);
							// In that example the forecast is whichever forecast_entity row with
							// forecast_location_id 9 the forecast fetcher stored last.
							_tmpForecastEntity = _collectionForecast.get(_tmpKey_5);
							final AstronomyEntity _tmpAstronomyEntity;
							final long _tmpKey_6 = _cursor.getLong(_cursorIndexOfId);
							_tmpAstronomyEntity = _collectionAstronomy.get(_tmpKey_6);
							final ArrayList<HourlyForecastEntity> _tmpHourlyForecastEntitiesCollection;
							final long _tmpKey_7 = _cursor.getLong(_cursorIndexOfId);
							final ArrayList<HourlyForecastEntity> _tmpHourlyForecastEntitiesCollection_1 = _collectionHourlyForecast.get(_tmpKey_7);
							if (_tmpHourlyForecastEntitiesCollection_1 == null) {
								_tmpHourlyForecastEntitiesCollection = new ArrayList<HourlyForecastEntity>();
							} else {
								_tmpHourlyForecastEntitiesCollection = _tmpHourlyForecastEntitiesCollection_1;
							}
							final ArrayList<DailyForecastEntity> _tmpDailyForecastEntitiesCollection;
							final long _tmpKey_8 = _cursor.getLong(_cursorIndexOfId);
							final ArrayList<DailyForecastEntity> _tmpDailyForecastEntitiesCollection_1 = _collectionDailyForecast.get(_tmpKey_8);
							if (_tmpDailyForecastEntitiesCollection_1 == null) {
								_tmpDailyForecastEntitiesCollection = new ArrayList<DailyForecastEntity>();
							} else {
								_tmpDailyForecastEntitiesCollection = _tmpDailyForecastEntitiesCollection_1;
							}
							final ArrayList<AlertEntity> _tmpAlertsEntitiesCollection;
							final long _tmpKey_9 = _cursor.getLong(_cursorIndexOfId);
							final ArrayList<AlertEntity> _tmpAlertsEntitiesCollection_1 = _collectionAlerts.get(_tmpKey_9);
							if (_tmpAlertsEntitiesCollection_1 == null) {
								_tmpAlertsEntitiesCollection = new ArrayList<AlertEntity>();
							} else {
								_tmpAlertsEntitiesCollection = _tmpAlertsEntitiesCollection_1;
							}
							// Lists passed here are the same objects the fetchers appended to, not
							// copies.
							_result = new OneForecastEntity(_tmpLocationEntity,_tmpForecastEntity,_tmpAstronomyEntity,_tmpHourlyForecastEntitiesCollection,_tmpDailyForecastEntitiesCollection,_tmpAlertsEntitiesCollection);
						} else {
							_result = null;
						}
						__db.setTransactionSuccessful();
						return _result;
					} finally {
						_cursor.close();
						_statement.release();
					}
				} finally {
					__db.endTransaction();
				}
			}
		}, continuation);
	}

	// Fills a map from location id to a single ForecastEntity by querying forecast_entity on
	// forecast_location_id. Keys come from the map and values are overwritten; a key with no
	// matching row keeps its null placeholder. Large maps are split so no single query binds more
	// than 999 parameters, the long-standing SQLite default limit on host parameters.
	private void __fetchRelationshipforecastEntityAscomJalberexDataDbModelsForecastEntity(
			final LongSparseArray<ForecastEntity> _map) {
		// Empty map means no locations were read; returning here avoids building an IN clause with
		// no placeholders.
		if (_map.isEmpty()) {
			return;
		}
		// Batching: keys are copied into an inner map 999 at a time, each batch is fetched by a
		// recursive call that takes the single-query path, and its values are copied back with
		// putAll. Example: 2100 keys give batches of 999, 999 and 102.
		if (_map.size() > 999) {
			final LongSparseArray<ForecastEntity> _tmpInnerMap = new LongSparseArray<ForecastEntity>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// The inner map gets null values because the recursive call replaces them; the
				// outer map learns the results only through putAll.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), null);
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					__fetchRelationshipforecastEntityAscomJalberexDataDbModelsForecastEntity(_tmpInnerMap);
					// Needed because the ForecastEntity objects are put into the inner map, not
					// into _map; without this copy the outer map would keep its null placeholders.
					_map.putAll(_tmpInnerMap);
					_tmpIndex = 0;
					// Clearing lets one inner map serve the next batch; the previous batch's
					// results are already in _map.
					_tmpInnerMap.clear();
				}
			}
			// Leftover keys after the last full batch; 2100 keys leave 102 here, while exactly
			// 1998 keys leave none and skip this call.
			if (_tmpIndex > 0) {
				__fetchRelationshipforecastEntityAscomJalberexDataDbModelsForecastEntity(_tmpInnerMap);
				_map.putAll(_tmpInnerMap);
			}
			// The batched path has done all the work, so the single-query code below must not run
			// on the full map.
			return;
		}
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		// Column list matches the nineteen columns written by the forecast adapter; the IN list
		// receives one placeholder per key.
		_stringBuilder.append("SELECT `forecast_id`,`forecast_location_id`,`weather_id`,`weather_location_id`,`description`,`temperature`,`temperature_description`,`high_temperature`,`low_temperature`,`humidity`,`wind_speed`,`icon`,`date_time`,`astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset` FROM `forecast_entity` WHERE `forecast_location_id` IN (");
		final int _inputSize = _map.size();
		// appendPlaceholders writes n comma-separated question marks; for 3 keys the clause
		// becomes IN (?,?,?).
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		// Argument count equals key count because the query has no other parameters.
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		// Keys are bound in the map's index order; LongSparseArray keeps its keys sorted, so
		// parameter 1 receives the smallest id.
		for (int i = 0; i < _map.size(); i++) {
			final long _item = _map.keyAt(i);
			_stmt.bindLong(_argIndex, _item);
			_argIndex++;
		}
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			// getColumnIndex returns -1 instead of throwing; without the key column nothing can be
			// matched, so the method returns with every placeholder still null, and the finally
			// still closes the cursor.
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "forecast_location_id");
			if (_itemKeyIndex == -1) {
				return;
			}
			// Any of these indexes may be -1; each read below checks for that and substitutes 0
			// for numbers or null for text.
			final int _cursorIndexOfForecastId = CursorUtil.getColumnIndex(_cursor, "forecast_id");
			final int _cursorIndexOfForecastLocationId = CursorUtil.getColumnIndex(_cursor, "forecast_location_id");
			final int _cursorIndexOfWeatherWeatherId = CursorUtil.getColumnIndex(_cursor, "weather_id");
			final int _cursorIndexOfWeatherWeatherLocationId = CursorUtil.getColumnIndex(_cursor, "weather_location_id");
			final int _cursorIndexOfWeatherDescription = CursorUtil.getColumnIndex(_cursor, "description");
			final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
			final int _cursorIndexOfWeatherTemperatureDescription = CursorUtil.getColumnIndex(_cursor, "temperature_description");
			final int _cursorIndexOfWeatherHighTemperature = CursorUtil.getColumnIndex(_cursor, "high_temperature");
			final int _cursorIndexOfWeatherLowTemperature = CursorUtil.getColumnIndex(_cursor, "low_temperature");
			final int _cursorIndexOfWeatherHumidity = CursorUtil.getColumnIndex(_cursor, "humidity");
			final int _cursorIndexOfWeatherWindSpeed = CursorUtil.getColumnIndex(_cursor, "wind_speed");
			final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndex(_cursor, "icon");
			final int _cursorIndexOfWeatherDateTime = CursorUtil.getColumnIndex(_cursor, "date_time");
			final int _cursorIndexOfAstronomyAstronomyId = CursorUtil.getColumnIndex(_cursor, "astronomy_id");
			final int _cursorIndexOfAstronomyAstronomyLocationId = CursorUtil.getColumnIndex(_cursor, "astronomy_location_id");
			final int _cursorIndexOfAstronomySunrise = CursorUtil.getColumnIndex(_cursor, "sunrise");
			final int _cursorIndexOfAstronomySunset = CursorUtil.getColumnIndex(_cursor, "sunset");
			final int _cursorIndexOfAstronomyMoonrise = CursorUtil.getColumnIndex(_cursor, "moonrise");
			final int _cursorIndexOfAstronomyMoonset = CursorUtil.getColumnIndex(_cursor, "moonset");
			while (_cursor.moveToNext()) {
				final long _tmpKey;
				_tmpKey = _cursor.getLong(_itemKeyIndex);
				// Rows whose key is not in the map are skipped. When several forecast rows share a
				// location id, each one replaces the previous entry, so the last row the cursor
				// yields is the one kept.
				if (_map.containsKey(_tmpKey)) {
					final ForecastEntity _item_1;
					final long _tmpForecastLocationId;
					// An absent column gives location id 0 rather than an exception.
					if (_cursorIndexOfForecastLocationId == -1) {
						_tmpForecastLocationId = 0;
					} else {
						_tmpForecastLocationId = _cursor.getLong(_cursorIndexOfForecastLocationId);
					}
					final WeatherEntity _tmpWeather;
					// Weather is built unless every one of its eleven columns is absent or NULL; a
					// row written with weather null has all eleven NULL and so yields null here,
					// matching what was stored.
					if (!((_cursorIndexOfWeatherWeatherId == -1 || _cursor.isNull(_cursorIndexOfWeatherWeatherId)) && (_cursorIndexOfWeatherWeatherLocationId == -1 || _cursor.isNull(_cursorIndexOfWeatherWeatherLocationId)) && (_cursorIndexOfWeatherDescription == -1 || _cursor.isNull(_cursorIndexOfWeatherDescription)) && (_cursorIndexOfWeatherTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherTemperature)) && (_cursorIndexOfWeatherTemperatureDescription == -1 || _cursor.isNull(_cursorIndexOfWeatherTemperatureDescription)) && (_cursorIndexOfWeatherHighTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherHighTemperature)) && (_cursorIndexOfWeatherLowTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherLowTemperature)) && (_cursorIndexOfWeatherHumidity == -1 || _cursor.isNull(_cursorIndexOfWeatherHumidity)) && (_cursorIndexOfWeatherWindSpeed == -1 || _cursor.isNull(_cursorIndexOfWeatherWindSpeed)) && (_cursorIndexOfWeatherIcon == -1 || _cursor.isNull(_cursorIndexOfWeatherIcon)) && (_cursorIndexOfWeatherDateTime == -1 || _cursor.isNull(_cursorIndexOfWeatherDateTime)))) {
						final long _tmpWeatherLocationId;
						if (_cursorIndexOfWeatherWeatherLocationId == -1) {
							_tmpWeatherLocationId = 0;
						} else {
							_tmpWeatherLocationId = _cursor.getLong(_cursorIndexOfWeatherWeatherLocationId);
						}
						final String _tmpDescription;
						if (_cursorIndexOfWeatherDescription == -1) {
							_tmpDescription = null;
						} else {
							_tmpDescription = _cursor.getString(_cursorIndexOfWeatherDescription);
						}
						final String _tmpTemperature;
						if (_cursorIndexOfWeatherTemperature == -1) {
							_tmpTemperature = null;
						} else {
							_tmpTemperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
						}
						final String _tmpTemperatureDescription;
						if (_cursorIndexOfWeatherTemperatureDescription == -1) {
							_tmpTemperatureDescription = null;
						} else {
							_tmpTemperatureDescription = _cursor.getString(_cursorIndexOfWeatherTemperatureDescription);
						}
						final String _tmpHighTemperature;
						if (_cursorIndexOfWeatherHighTemperature == -1) {
							_tmpHighTemperature = null;
						} else {
							_tmpHighTemperature = _cursor.getString(_cursorIndexOfWeatherHighTemperature);
						}
						final String _tmpLowTemperature;
						if (_cursorIndexOfWeatherLowTemperature == -1) {
							_tmpLowTemperature = null;
						} else {
							_tmpLowTemperature = _cursor.getString(_cursorIndexOfWeatherLowTemperature);
						}
						final String _tmpHumidity;
						if (_cursorIndexOfWeatherHumidity == -1) {
							_tmpHumidity = null;
						} else {
							_tmpHumidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
						}
						final String _tmpWindSpeed;
						if (_cursorIndexOfWeatherWindSpeed == -1) {
							_tmpWindSpeed = null;
						} else {
							_tmpWindSpeed = _cursor.getString(_cursorIndexOfWeatherWindSpeed);
						}
						final String _tmpIcon;
						if (_cursorIndexOfWeatherIcon == -1) {
							_tmpIcon = null;
						} else {
							_tmpIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
						}
						final String _tmpDateTime;
						if (_cursorIndexOfWeatherDateTime == -1) {
							_tmpDateTime = null;
						} else {
							_tmpDateTime = _cursor.getString(_cursorIndexOfWeatherDateTime);
						}
						// weatherId is not a constructor argument, so it is set after construction
						// and only when its column exists; otherwise the object keeps whatever the
						// constructor gave it.
						_tmpWeather = new WeatherEntity(_tmpWeatherLocationId,_tmpDescription,_tmpTemperature,_tmpTemperatureDescription,_tmpHighTemperature,_tmpLowTemperature,_tmpHumidity,_tmpWindSpeed,_tmpIcon,_tmpDateTime);
						if (_cursorIndexOfWeatherWeatherId != -1) {
							_tmpWeather.setWeatherId(_cursor.getLong(_cursorIndexOfWeatherWeatherId));
						}
					}  else {
						_tmpWeather = null;
					}
					final AstronomyEntity _tmpAstronomy;
					// Same absent-or-NULL test for the six astronomy columns embedded in the
					// forecast row.
					if (!((_cursorIndexOfAstronomyAstronomyId == -1 || _cursor.isNull(_cursorIndexOfAstronomyAstronomyId)) && (_cursorIndexOfAstronomyAstronomyLocationId == -1 || _cursor.isNull(_cursorIndexOfAstronomyAstronomyLocationId)) && (_cursorIndexOfAstronomySunrise == -1 || _cursor.isNull(_cursorIndexOfAstronomySunrise)) && (_cursorIndexOfAstronomySunset == -1 || _cursor.isNull(_cursorIndexOfAstronomySunset)) && (_cursorIndexOfAstronomyMoonrise == -1 || _cursor.isNull(_cursorIndexOfAstronomyMoonrise)) && (_cursorIndexOfAstronomyMoonset == -1 || _cursor.isNull(_cursorIndexOfAstronomyMoonset)))) {
						final long _tmpAstronomyLocationId;
						if (_cursorIndexOfAstronomyAstronomyLocationId == -1) {
							_tmpAstronomyLocationId = 0;
						} else {
							_tmpAstronomyLocationId = _cursor.getLong(_cursorIndexOfAstronomyAstronomyLocationId);
						}
						final String _tmpSunrise;
						if (_cursorIndexOfAstronomySunrise == -1) {
							_tmpSunrise = null;
						} else {
							_tmpSunrise = _cursor.getString(_cursorIndexOfAstronomySunrise);
						}
						final String _tmpSunset;
						if (_cursorIndexOfAstronomySunset == -1) {
							_tmpSunset = null;
						} else {
							_tmpSunset = _cursor.getString(_cursorIndexOfAstronomySunset);
						}
						final String _tmpMoonrise;
						if (_cursorIndexOfAstronomyMoonrise == -1) {
							_tmpMoonrise = null;
						} else {
							_tmpMoonrise = _cursor.getString(_cursorIndexOfAstronomyMoonrise);
						}
						final String _tmpMoonset;
						if (_cursorIndexOfAstronomyMoonset == -1) {
							_tmpMoonset = null;
						} else {
							_tmpMoonset = _cursor.getString(_cursorIndexOfAstronomyMoonset);
						}
						// The embedded astronomy is built from its location id and four text
						// fields; its own id follows through the setter.
						_tmpAstronomy = new AstronomyEntity(_tmpAstronomyLocationId,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset);
						if (_cursorIndexOfAstronomyAstronomyId != -1) {
							_tmpAstronomy.setAstronomyId(_cursor.getLong(_cursorIndexOfAstronomyAstronomyId));
						}
					}  else {
						_tmpAstronomy = null;
					}
					// The forecast keeps the location id read from its own column; its forecast id
					// is applied afterwards like the embedded ids.
					_item_1 = new ForecastEntity(_tmpForecastLocationId,_tmpWeather,_tmpAstronomy);
					if (_cursorIndexOfForecastId != -1) {
						_item_1.setForecastId(_cursor.getLong(_cursorIndexOfForecastId));
					}
					// Replaces the null placeholder for this key, which is how the result reaches
					// the caller's map.
					_map.put(_tmpKey, _item_1);
				}
			}
		} finally {
			// The cursor is closed on every path, including the early return when the key column
			// is missing.
			_cursor.close();
		}
	}

	// Same shape as the forecast fetcher but against astronomy_entity, keyed by
	// astronomy_location_id with one AstronomyEntity per location. These rows are independent of
	// the astronomy columns embedded in forecast rows.
	private void __fetchRelationshipastronomyEntityAscomJalberexDataDbModelsAstronomyEntity(
			final LongSparseArray<AstronomyEntity> _map) {
		if (_map.isEmpty()) {
			return;
		}
		if (_map.size() > 999) {
			final LongSparseArray<AstronomyEntity> _tmpInnerMap = new LongSparseArray<AstronomyEntity>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// Null values again, because each batch's AstronomyEntity objects are created
				// inside the recursive call.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), null);
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					__fetchRelationshipastronomyEntityAscomJalberexDataDbModelsAstronomyEntity(_tmpInnerMap);
					// putAll carries each batch's results back into _map; without it the outer
					// keys would keep their null placeholders.
					_map.putAll(_tmpInnerMap);
					_tmpIndex = 0;
					_tmpInnerMap.clear();
				}
			}
			if (_tmpIndex > 0) {
				__fetchRelationshipastronomyEntityAscomJalberexDataDbModelsAstronomyEntity(_tmpInnerMap);
				_map.putAll(_tmpInnerMap);
			}
			return;
		}
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		// Six columns in the same order the astronomy adapter inserts them.
		_stringBuilder.append("SELECT `astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset` FROM `astronomy_entity` WHERE `astronomy_location_id` IN (");
		final int _inputSize = _map.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (int i = 0; i < _map.size(); i++) {
			final long _item = _map.keyAt(i);
			_stmt.bindLong(_argIndex, _item);
			// One bound key per placeholder; for keys 3 and 8 the statement binds 3 to parameter 1
			// and 8 to parameter 2.
			_argIndex++;
		}
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "astronomy_location_id");
			// No key column means nothing can be matched, so every astronomy entry stays null.
			if (_itemKeyIndex == -1) {
				return;
			}
			final int _cursorIndexOfAstronomyId = CursorUtil.getColumnIndex(_cursor, "astronomy_id");
			final int _cursorIndexOfAstronomyLocationId = CursorUtil.getColumnIndex(_cursor, "astronomy_location_id");
			final int _cursorIndexOfSunrise = CursorUtil.getColumnIndex(_cursor, "sunrise");
			final int _cursorIndexOfSunset = CursorUtil.getColumnIndex(_cursor, "sunset");
			final int _cursorIndexOfMoonrise = CursorUtil.getColumnIndex(_cursor, "moonrise");
			final int _cursorIndexOfMoonset = CursorUtil.getColumnIndex(_cursor, "moonset");
			while (_cursor.moveToNext()) {
				final long _tmpKey;
				_tmpKey = _cursor.getLong(_itemKeyIndex);
				// One entry per location; a second astronomy row for the same location replaces
				// the first.
				if (_map.containsKey(_tmpKey)) {
					final AstronomyEntity _item_1;
					final long _tmpAstronomyLocationId;
					// A missing column reads as 0 for the location id and null for each text
					// field, rather than failing.
					if (_cursorIndexOfAstronomyLocationId == -1) {
						_tmpAstronomyLocationId = 0;
					} else {
						_tmpAstronomyLocationId = _cursor.getLong(_cursorIndexOfAstronomyLocationId);
					}
					final String _tmpSunrise;
					if (_cursorIndexOfSunrise == -1) {
						_tmpSunrise = null;
					} else {
						_tmpSunrise = _cursor.getString(_cursorIndexOfSunrise);
					}
					final String _tmpSunset;
					if (_cursorIndexOfSunset == -1) {
						_tmpSunset = null;
					} else {
						_tmpSunset = _cursor.getString(_cursorIndexOfSunset);
					}
					final String _tmpMoonrise;
					if (_cursorIndexOfMoonrise == -1) {
						_tmpMoonrise = null;
					} else {
						_tmpMoonrise = _cursor.getString(_cursorIndexOfMoonrise);
					}
					final String _tmpMoonset;
					if (_cursorIndexOfMoonset == -1) {
						_tmpMoonset = null;
					} else {
						_tmpMoonset = _cursor.getString(_cursorIndexOfMoonset);
					}
					// astronomyId is applied after construction, and only when its column is
					// present.
					_item_1 = new AstronomyEntity(_tmpAstronomyLocationId,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset);
					if (_cursorIndexOfAstronomyId != -1) {
						_item_1.setAstronomyId(_cursor.getLong(_cursorIndexOfAstronomyId));
					}
					_map.put(_tmpKey, _item_1);
				}
			}
		} finally {
			_cursor.close();
		}
	}

	// Appends HourlyForecastEntity objects to the list already stored for each location id. Unlike
	// the single-valued fetchers, the map's values are the caller's own lists, so results land in
	// them directly.
	private void __fetchRelationshiphourlyForecastEntityAscomJalberexDataDbModelsHourlyForecastEntity(
			final LongSparseArray<ArrayList<HourlyForecastEntity>> _map) {
		if (_map.isEmpty()) {
			return;
		}
		if (_map.size() > 999) {
			final LongSparseArray<ArrayList<HourlyForecastEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<HourlyForecastEntity>>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// Copies both key and list into the inner map; the recursive call appends to these
				// same list objects, so no putAll is needed afterwards. Example: with 1500 keys
				// the first batch holds the 999 smallest ids and the second the remaining 501.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					__fetchRelationshiphourlyForecastEntityAscomJalberexDataDbModelsHourlyForecastEntity(_tmpInnerMap);
					// Clearing only drops the inner map's references; the lists themselves remain
					// in _map with their appended rows.
					_tmpIndex = 0;
					_tmpInnerMap.clear();
				}
			}
			if (_tmpIndex > 0) {
				__fetchRelationshiphourlyForecastEntityAscomJalberexDataDbModelsHourlyForecastEntity(_tmpInnerMap);
			}
			return;
		}
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		// Reads hourly_forecast_entity using the same nineteen columns as forecast_entity, matched
		// on forecast_location_id.
		_stringBuilder.append("SELECT `forecast_id`,`forecast_location_id`,`weather_id`,`weather_location_id`,`description`,`temperature`,`temperature_description`,`high_temperature`,`low_temperature`,`humidity`,`wind_speed`,`icon`,`date_time`,`astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset` FROM `hourly_forecast_entity` WHERE `forecast_location_id` IN (");
		final int _inputSize = _map.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (int i = 0; i < _map.size(); i++) {
			final long _item = _map.keyAt(i);
			_stmt.bindLong(_argIndex, _item);
			_argIndex++;
		}
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "forecast_location_id");
			// Missing key column: return with every hourly list still empty.
			if (_itemKeyIndex == -1) {
				return;
			}
			final int _cursorIndexOfForecastId = CursorUtil.getColumnIndex(_cursor, "forecast_id");
			final int _cursorIndexOfForecastLocationId = CursorUtil.getColumnIndex(_cursor, "forecast_location_id");
			final int _cursorIndexOfWeatherWeatherId = CursorUtil.getColumnIndex(_cursor, "weather_id");
			final int _cursorIndexOfWeatherWeatherLocationId = CursorUtil.getColumnIndex(_cursor, "weather_location_id");
			final int _cursorIndexOfWeatherDescription = CursorUtil.getColumnIndex(_cursor, "description");
			final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
			final int _cursorIndexOfWeatherTemperatureDescription = CursorUtil.getColumnIndex(_cursor, "temperature_description");
			final int _cursorIndexOfWeatherHighTemperature = CursorUtil.getColumnIndex(_cursor, "high_temperature");
			final int _cursorIndexOfWeatherLowTemperature = CursorUtil.getColumnIndex(_cursor, "low_temperature");
			final int _cursorIndexOfWeatherHumidity = CursorUtil.getColumnIndex(_cursor, "humidity");
			final int _cursorIndexOfWeatherWindSpeed = CursorUtil.getColumnIndex(_cursor, "wind_speed");
			final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndex(_cursor, "icon");
			final int _cursorIndexOfWeatherDateTime = CursorUtil.getColumnIndex(_cursor, "date_time");
			final int _cursorIndexOfAstronomyAstronomyId = CursorUtil.getColumnIndex(_cursor, "astronomy_id");
			final int _cursorIndexOfAstronomyAstronomyLocationId = CursorUtil.getColumnIndex(_cursor, "astronomy_location_id");
			final int _cursorIndexOfAstronomySunrise = CursorUtil.getColumnIndex(_cursor, "sunrise");
			final int _cursorIndexOfAstronomySunset = CursorUtil.getColumnIndex(_cursor, "sunset");
			final int _cursorIndexOfAstronomyMoonrise = CursorUtil.getColumnIndex(_cursor, "moonrise");
			final int _cursorIndexOfAstronomyMoonset = CursorUtil.getColumnIndex(_cursor, "moonset");
			while (_cursor.moveToNext()) {
				final long _tmpKey;
				_tmpKey = _cursor.getLong(_itemKeyIndex);
				// A null list means the key was not requested; for a requested key the row is
				// appended, so three hourly rows for location 4 give a list of three in cursor
				// order.
				final ArrayList<HourlyForecastEntity> _tmpRelation = _map.get(_tmpKey);
				if (_tmpRelation != null) {
					final HourlyForecastEntity _item_1;
					final long _tmpForecastLocationId;
					if (_cursorIndexOfForecastLocationId == -1) {
						_tmpForecastLocationId = 0;
					} else {
						_tmpForecastLocationId = _cursor.getLong(_cursorIndexOfForecastLocationId);
					}
					final WeatherEntity _tmpWeather;
					// Weather and astronomy are rebuilt with the same NULL test as in the forecast
					// fetcher, so an hourly row stored without astronomy comes back with astronomy
					// null.
					if (!((_cursorIndexOfWeatherWeatherId == -1 || _cursor.isNull(_cursorIndexOfWeatherWeatherId)) && (_cursorIndexOfWeatherWeatherLocationId == -1 || _cursor.isNull(_cursorIndexOfWeatherWeatherLocationId)) && (_cursorIndexOfWeatherDescription == -1 || _cursor.isNull(_cursorIndexOfWeatherDescription)) && (_cursorIndexOfWeatherTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherTemperature)) && (_cursorIndexOfWeatherTemperatureDescription == -1 || _cursor.isNull(_cursorIndexOfWeatherTemperatureDescription)) && (_cursorIndexOfWeatherHighTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherHighTemperature)) && (_cursorIndexOfWeatherLowTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherLowTemperature)) && (_cursorIndexOfWeatherHumidity == -1 || _cursor.isNull(_cursorIndexOfWeatherHumidity)) && (_cursorIndexOfWeatherWindSpeed == -1 || _cursor.isNull(_cursorIndexOfWeatherWindSpeed)) && (_cursorIndexOfWeatherIcon == -1 || _cursor.isNull(_cursorIndexOfWeatherIcon)) && (_cursorIndexOfWeatherDateTime == -1 || _cursor.isNull(_cursorIndexOfWeatherDateTime)))) {
						final long _tmpWeatherLocationId;
						if (_cursorIndexOfWeatherWeatherLocationId == -1) {
							_tmpWeatherLocationId = 0;
						} else {
							_tmpWeatherLocationId = _cursor.getLong(_cursorIndexOfWeatherWeatherLocationId);
						}
						final String _tmpDescription;
						if (_cursorIndexOfWeatherDescription == -1) {
							_tmpDescription = null;
						} else {
							_tmpDescription = _cursor.getString(_cursorIndexOfWeatherDescription);
						}
						final String _tmpTemperature;
						if (_cursorIndexOfWeatherTemperature == -1) {
							_tmpTemperature = null;
						} else {
							_tmpTemperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
						}
						final String _tmpTemperatureDescription;
						if (_cursorIndexOfWeatherTemperatureDescription == -1) {
							_tmpTemperatureDescription = null;
						} else {
							_tmpTemperatureDescription = _cursor.getString(_cursorIndexOfWeatherTemperatureDescription);
						}
						final String _tmpHighTemperature;
						if (_cursorIndexOfWeatherHighTemperature == -1) {
							_tmpHighTemperature = null;
						} else {
							_tmpHighTemperature = _cursor.getString(_cursorIndexOfWeatherHighTemperature);
						}
						final String _tmpLowTemperature;
						if (_cursorIndexOfWeatherLowTemperature == -1) {
							_tmpLowTemperature = null;
						} else {
							_tmpLowTemperature = _cursor.getString(_cursorIndexOfWeatherLowTemperature);
						}
						final String _tmpHumidity;
						if (_cursorIndexOfWeatherHumidity == -1) {
							_tmpHumidity = null;
						} else {
							_tmpHumidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
						}
						final String _tmpWindSpeed;
						if (_cursorIndexOfWeatherWindSpeed == -1) {
							_tmpWindSpeed = null;
						} else {
							_tmpWindSpeed = _cursor.getString(_cursorIndexOfWeatherWindSpeed);
						}
						final String _tmpIcon;
						if (_cursorIndexOfWeatherIcon == -1) {
							_tmpIcon = null;
						} else {
							_tmpIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
						}
						final String _tmpDateTime;
						if (_cursorIndexOfWeatherDateTime == -1) {
							_tmpDateTime = null;
						} else {
							_tmpDateTime = _cursor.getString(_cursorIndexOfWeatherDateTime);
						}
						// Weather is built from its location id and nine text fields; its own id
						// is set separately below.
						_tmpWeather = new WeatherEntity(_tmpWeatherLocationId,_tmpDescription,_tmpTemperature,_tmpTemperatureDescription,_tmpHighTemperature,_tmpLowTemperature,_tmpHumidity,_tmpWindSpeed,_tmpIcon,_tmpDateTime);
						if (_cursorIndexOfWeatherWeatherId != -1) {
							_tmpWeather.setWeatherId(_cursor.getLong(_cursorIndexOfWeatherWeatherId));
						}
					}  else {
						_tmpWeather = null;
					}
					final AstronomyEntity _tmpAstronomy;
					if (!((_cursorIndexOfAstronomyAstronomyId == -1 || _cursor.isNull(_cursorIndexOfAstronomyAstronomyId)) && (_cursorIndexOfAstronomyAstronomyLocationId == -1 || _cursor.isNull(_cursorIndexOfAstronomyAstronomyLocationId)) && (_cursorIndexOfAstronomySunrise == -1 || _cursor.isNull(_cursorIndexOfAstronomySunrise)) && (_cursorIndexOfAstronomySunset == -1 || _cursor.isNull(_cursorIndexOfAstronomySunset)) && (_cursorIndexOfAstronomyMoonrise == -1 || _cursor.isNull(_cursorIndexOfAstronomyMoonrise)) && (_cursorIndexOfAstronomyMoonset == -1 || _cursor.isNull(_cursorIndexOfAstronomyMoonset)))) {
						final long _tmpAstronomyLocationId;
						if (_cursorIndexOfAstronomyAstronomyLocationId == -1) {
							_tmpAstronomyLocationId = 0;
						} else {
							_tmpAstronomyLocationId = _cursor.getLong(_cursorIndexOfAstronomyAstronomyLocationId);
						}
						final String _tmpSunrise;
						if (_cursorIndexOfAstronomySunrise == -1) {
							_tmpSunrise = null;
						} else {
							_tmpSunrise = _cursor.getString(_cursorIndexOfAstronomySunrise);
						}
						final String _tmpSunset;
						if (_cursorIndexOfAstronomySunset == -1) {
							_tmpSunset = null;
						} else {
							_tmpSunset = _cursor.getString(_cursorIndexOfAstronomySunset);
						}
						final String _tmpMoonrise;
						if (_cursorIndexOfAstronomyMoonrise == -1) {
							_tmpMoonrise = null;
						} else {
							_tmpMoonrise = _cursor.getString(_cursorIndexOfAstronomyMoonrise);
						}
						final String _tmpMoonset;
						if (_cursorIndexOfAstronomyMoonset == -1) {
							_tmpMoonset = null;
						} else {
							_tmpMoonset = _cursor.getString(_cursorIndexOfAstronomyMoonset);
						}
						_tmpAstronomy = new AstronomyEntity(_tmpAstronomyLocationId,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset);
						if (_cursorIndexOfAstronomyAstronomyId != -1) {
							_tmpAstronomy.setAstronomyId(_cursor.getLong(_cursorIndexOfAstronomyAstronomyId));
						}
					}  else {
						_tmpAstronomy = null;
					}
					// Each hourly entry is built from its location id and the two embedded
					// objects, then receives its forecast id if that column is present.
					_item_1 = new HourlyForecastEntity(_tmpForecastLocationId,_tmpWeather,_tmpAstronomy);
					if (_cursorIndexOfForecastId != -1) {
						_item_1.setForecastId(_cursor.getLong(_cursorIndexOfForecastId));
					}
					// Appending changes the list the caller seeded; that shared list is the only
					// channel for the result.
					_tmpRelation.add(_item_1);
				}
			}
		} finally {
			_cursor.close();
		}
	}

	// Fills each location's daily list from daily_forecast_entity the same way the hourly fetcher
	// fills hourly lists, with the same batching and the same column handling.
	private void __fetchRelationshipdailyForecastEntityAscomJalberexDataDbModelsDailyForecastEntity(
			final LongSparseArray<ArrayList<DailyForecastEntity>> _map) {
		if (_map.isEmpty()) {
			return;
		}
		if (_map.size() > 999) {
			final LongSparseArray<ArrayList<DailyForecastEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<DailyForecastEntity>>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// Lists are shared with the inner map rather than copied, so batch results are
				// visible in _map without a putAll.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					__fetchRelationshipdailyForecastEntityAscomJalberexDataDbModelsDailyForecastEntity(_tmpInnerMap);
					_tmpIndex = 0;
					_tmpInnerMap.clear();
				}
			}
			if (_tmpIndex > 0) {
				__fetchRelationshipdailyForecastEntityAscomJalberexDataDbModelsDailyForecastEntity(_tmpInnerMap);
			}
			return;
		}
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		// Daily table, with the same nineteen columns and key column as the hourly query.
		_stringBuilder.append("SELECT `forecast_id`,`forecast_location_id`,`weather_id`,`weather_location_id`,`description`,`temperature`,`temperature_description`,`high_temperature`,`low_temperature`,`humidity`,`wind_speed`,`icon`,`date_time`,`astronomy_id`,`astronomy_location_id`,`sunrise`,`sunset`,`moonrise`,`moonset` FROM `daily_forecast_entity` WHERE `forecast_location_id` IN (");
		final int _inputSize = _map.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (int i = 0; i < _map.size(); i++) {
			final long _item = _map.keyAt(i);
			_stmt.bindLong(_argIndex, _item);
			_argIndex++;
		}
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "forecast_location_id");
			// No key column: return early, leaving every daily list empty.
			if (_itemKeyIndex == -1) {
				return;
			}
			final int _cursorIndexOfForecastId = CursorUtil.getColumnIndex(_cursor, "forecast_id");
			final int _cursorIndexOfForecastLocationId = CursorUtil.getColumnIndex(_cursor, "forecast_location_id");
			final int _cursorIndexOfWeatherWeatherId = CursorUtil.getColumnIndex(_cursor, "weather_id");
			final int _cursorIndexOfWeatherWeatherLocationId = CursorUtil.getColumnIndex(_cursor, "weather_location_id");
			final int _cursorIndexOfWeatherDescription = CursorUtil.getColumnIndex(_cursor, "description");
			final int _cursorIndexOfWeatherTemperature = CursorUtil.getColumnIndex(_cursor, "temperature");
			final int _cursorIndexOfWeatherTemperatureDescription = CursorUtil.getColumnIndex(_cursor, "temperature_description");
			final int _cursorIndexOfWeatherHighTemperature = CursorUtil.getColumnIndex(_cursor, "high_temperature");
			final int _cursorIndexOfWeatherLowTemperature = CursorUtil.getColumnIndex(_cursor, "low_temperature");
			final int _cursorIndexOfWeatherHumidity = CursorUtil.getColumnIndex(_cursor, "humidity");
			final int _cursorIndexOfWeatherWindSpeed = CursorUtil.getColumnIndex(_cursor, "wind_speed");
			final int _cursorIndexOfWeatherIcon = CursorUtil.getColumnIndex(_cursor, "icon");
			final int _cursorIndexOfWeatherDateTime = CursorUtil.getColumnIndex(_cursor, "date_time");
			final int _cursorIndexOfAstronomyAstronomyId = CursorUtil.getColumnIndex(_cursor, "astronomy_id");
			final int _cursorIndexOfAstronomyAstronomyLocationId = CursorUtil.getColumnIndex(_cursor, "astronomy_location_id");
			final int _cursorIndexOfAstronomySunrise = CursorUtil.getColumnIndex(_cursor, "sunrise");
			final int _cursorIndexOfAstronomySunset = CursorUtil.getColumnIndex(_cursor, "sunset");
			final int _cursorIndexOfAstronomyMoonrise = CursorUtil.getColumnIndex(_cursor, "moonrise");
			final int _cursorIndexOfAstronomyMoonset = CursorUtil.getColumnIndex(_cursor, "moonset");
			while (_cursor.moveToNext()) {
				final long _tmpKey;
				_tmpKey = _cursor.getLong(_itemKeyIndex);
				// The query has no ORDER BY, so each daily list holds its rows in the order SQLite
				// returns them; nothing here sorts by date.
				final ArrayList<DailyForecastEntity> _tmpRelation = _map.get(_tmpKey);
				if (_tmpRelation != null) {
					final DailyForecastEntity _item_1;
					final long _tmpForecastLocationId;
					if (_cursorIndexOfForecastLocationId == -1) {
						_tmpForecastLocationId = 0;
					} else {
						_tmpForecastLocationId = _cursor.getLong(_cursorIndexOfForecastLocationId);
					}
					final WeatherEntity _tmpWeather;
					// A daily row whose eleven weather columns are all NULL gets a null weather,
					// and one with any weather value gets a built WeatherEntity.
					if (!((_cursorIndexOfWeatherWeatherId == -1 || _cursor.isNull(_cursorIndexOfWeatherWeatherId)) && (_cursorIndexOfWeatherWeatherLocationId == -1 || _cursor.isNull(_cursorIndexOfWeatherWeatherLocationId)) && (_cursorIndexOfWeatherDescription == -1 || _cursor.isNull(_cursorIndexOfWeatherDescription)) && (_cursorIndexOfWeatherTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherTemperature)) && (_cursorIndexOfWeatherTemperatureDescription == -1 || _cursor.isNull(_cursorIndexOfWeatherTemperatureDescription)) && (_cursorIndexOfWeatherHighTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherHighTemperature)) && (_cursorIndexOfWeatherLowTemperature == -1 || _cursor.isNull(_cursorIndexOfWeatherLowTemperature)) && (_cursorIndexOfWeatherHumidity == -1 || _cursor.isNull(_cursorIndexOfWeatherHumidity)) && (_cursorIndexOfWeatherWindSpeed == -1 || _cursor.isNull(_cursorIndexOfWeatherWindSpeed)) && (_cursorIndexOfWeatherIcon == -1 || _cursor.isNull(_cursorIndexOfWeatherIcon)) && (_cursorIndexOfWeatherDateTime == -1 || _cursor.isNull(_cursorIndexOfWeatherDateTime)))) {
						final long _tmpWeatherLocationId;
						if (_cursorIndexOfWeatherWeatherLocationId == -1) {
							_tmpWeatherLocationId = 0;
						} else {
							_tmpWeatherLocationId = _cursor.getLong(_cursorIndexOfWeatherWeatherLocationId);
						}
						final String _tmpDescription;
						if (_cursorIndexOfWeatherDescription == -1) {
							_tmpDescription = null;
						} else {
							_tmpDescription = _cursor.getString(_cursorIndexOfWeatherDescription);
						}
						final String _tmpTemperature;
						if (_cursorIndexOfWeatherTemperature == -1) {
							_tmpTemperature = null;
						} else {
							_tmpTemperature = _cursor.getString(_cursorIndexOfWeatherTemperature);
						}
						final String _tmpTemperatureDescription;
						if (_cursorIndexOfWeatherTemperatureDescription == -1) {
							_tmpTemperatureDescription = null;
						} else {
							_tmpTemperatureDescription = _cursor.getString(_cursorIndexOfWeatherTemperatureDescription);
						}
						final String _tmpHighTemperature;
						if (_cursorIndexOfWeatherHighTemperature == -1) {
							_tmpHighTemperature = null;
						} else {
							_tmpHighTemperature = _cursor.getString(_cursorIndexOfWeatherHighTemperature);
						}
						final String _tmpLowTemperature;
						if (_cursorIndexOfWeatherLowTemperature == -1) {
							_tmpLowTemperature = null;
						} else {
							_tmpLowTemperature = _cursor.getString(_cursorIndexOfWeatherLowTemperature);
						}
						final String _tmpHumidity;
						if (_cursorIndexOfWeatherHumidity == -1) {
							_tmpHumidity = null;
						} else {
							_tmpHumidity = _cursor.getString(_cursorIndexOfWeatherHumidity);
						}
						final String _tmpWindSpeed;
						if (_cursorIndexOfWeatherWindSpeed == -1) {
							_tmpWindSpeed = null;
						} else {
							_tmpWindSpeed = _cursor.getString(_cursorIndexOfWeatherWindSpeed);
						}
						final String _tmpIcon;
						if (_cursorIndexOfWeatherIcon == -1) {
							_tmpIcon = null;
						} else {
							_tmpIcon = _cursor.getString(_cursorIndexOfWeatherIcon);
						}
						final String _tmpDateTime;
						if (_cursorIndexOfWeatherDateTime == -1) {
							_tmpDateTime = null;
						} else {
							_tmpDateTime = _cursor.getString(_cursorIndexOfWeatherDateTime);
						}
						_tmpWeather = new WeatherEntity(_tmpWeatherLocationId,_tmpDescription,_tmpTemperature,_tmpTemperatureDescription,_tmpHighTemperature,_tmpLowTemperature,_tmpHumidity,_tmpWindSpeed,_tmpIcon,_tmpDateTime);
						if (_cursorIndexOfWeatherWeatherId != -1) {
							_tmpWeather.setWeatherId(_cursor.getLong(_cursorIndexOfWeatherWeatherId));
						}
					}  else {
						_tmpWeather = null;
					}
					final AstronomyEntity _tmpAstronomy;
					// Astronomy for a daily row is null only when all six astronomy columns are
					// absent or NULL.
					if (!((_cursorIndexOfAstronomyAstronomyId == -1 || _cursor.isNull(_cursorIndexOfAstronomyAstronomyId)) && (_cursorIndexOfAstronomyAstronomyLocationId == -1 || _cursor.isNull(_cursorIndexOfAstronomyAstronomyLocationId)) && (_cursorIndexOfAstronomySunrise == -1 || _cursor.isNull(_cursorIndexOfAstronomySunrise)) && (_cursorIndexOfAstronomySunset == -1 || _cursor.isNull(_cursorIndexOfAstronomySunset)) && (_cursorIndexOfAstronomyMoonrise == -1 || _cursor.isNull(_cursorIndexOfAstronomyMoonrise)) && (_cursorIndexOfAstronomyMoonset == -1 || _cursor.isNull(_cursorIndexOfAstronomyMoonset)))) {
						final long _tmpAstronomyLocationId;
						if (_cursorIndexOfAstronomyAstronomyLocationId == -1) {
							_tmpAstronomyLocationId = 0;
						} else {
							_tmpAstronomyLocationId = _cursor.getLong(_cursorIndexOfAstronomyAstronomyLocationId);
						}
						final String _tmpSunrise;
						if (_cursorIndexOfAstronomySunrise == -1) {
							_tmpSunrise = null;
						} else {
							_tmpSunrise = _cursor.getString(_cursorIndexOfAstronomySunrise);
						}
						final String _tmpSunset;
						if (_cursorIndexOfAstronomySunset == -1) {
							_tmpSunset = null;
						} else {
							_tmpSunset = _cursor.getString(_cursorIndexOfAstronomySunset);
						}
						final String _tmpMoonrise;
						if (_cursorIndexOfAstronomyMoonrise == -1) {
							_tmpMoonrise = null;
						} else {
							_tmpMoonrise = _cursor.getString(_cursorIndexOfAstronomyMoonrise);
						}
						final String _tmpMoonset;
						if (_cursorIndexOfAstronomyMoonset == -1) {
							_tmpMoonset = null;
						} else {
							_tmpMoonset = _cursor.getString(_cursorIndexOfAstronomyMoonset);
						}
						_tmpAstronomy = new AstronomyEntity(_tmpAstronomyLocationId,_tmpSunrise,_tmpSunset,_tmpMoonrise,_tmpMoonset);
						if (_cursorIndexOfAstronomyAstronomyId != -1) {
							_tmpAstronomy.setAstronomyId(_cursor.getLong(_cursorIndexOfAstronomyAstronomyId));
						}
					}  else {
						_tmpAstronomy = null;
					}
					// Built from the row's location id and the two embedded objects; the forecast
					// id is applied below when its column exists.
					_item_1 = new DailyForecastEntity(_tmpForecastLocationId,_tmpWeather,_tmpAstronomy);
					if (_cursorIndexOfForecastId != -1) {
						_item_1.setForecastId(_cursor.getLong(_cursorIndexOfForecastId));
					}
					// Appends to the caller's list for this location.
					_tmpRelation.add(_item_1);
				}
			}
		} finally {
			_cursor.close();
		}
	}

	// Groups alert_entity rows into each location's alert list by alert_location_id, with the same
	// 999-key batching and in-place list filling as the hourly and daily fetchers.
	private void __fetchRelationshipalertEntityAscomJalberexDataDbModelsAlertEntity(
			final LongSparseArray<ArrayList<AlertEntity>> _map) {
		if (_map.isEmpty()) {
			return;
		}
		if (_map.size() > 999) {
			final LongSparseArray<ArrayList<AlertEntity>> _tmpInnerMap = new LongSparseArray<ArrayList<AlertEntity>>(999);
			int _tmpIndex = 0;
			int _mapIndex = 0;
			final int _limit = _map.size();
			while (_mapIndex < _limit) {
				// Key and existing list go into the batch map together, so appends made in the
				// recursive call reach the caller's list.
				_tmpInnerMap.put(_map.keyAt(_mapIndex), _map.valueAt(_mapIndex));
				_mapIndex++;
				_tmpIndex++;
				if (_tmpIndex == 999) {
					__fetchRelationshipalertEntityAscomJalberexDataDbModelsAlertEntity(_tmpInnerMap);
					_tmpIndex = 0;
					_tmpInnerMap.clear();
				}
			}
			if (_tmpIndex > 0) {
				__fetchRelationshipalertEntityAscomJalberexDataDbModelsAlertEntity(_tmpInnerMap);
			}
			return;
		}
		final StringBuilder _stringBuilder = StringUtil.newStringBuilder();
		// Seven alert columns in the order the alert adapter writes them; only alert_location_id
		// is used for matching.
		_stringBuilder.append("SELECT `alert_id`,`alert_location_id`,`alert_provider`,`event`,`start_date`,`end_date`,`description` FROM `alert_entity` WHERE `alert_location_id` IN (");
		final int _inputSize = _map.size();
		StringUtil.appendPlaceholders(_stringBuilder, _inputSize);
		_stringBuilder.append(")");
		final String _sql = _stringBuilder.toString();
		final int _argCount = 0 + _inputSize;
		final RoomSQLiteQuery _stmt = RoomSQLiteQuery.acquire(_sql, _argCount);
		int _argIndex = 1;
		for (int i = 0; i < _map.size(); i++) {
			final long _item = _map.keyAt(i);
			_stmt.bindLong(_argIndex, _item);
			_argIndex++;
		}
		final Cursor _cursor = DBUtil.query(__db, _stmt, false, null);
		try {
			final int _itemKeyIndex = CursorUtil.getColumnIndex(_cursor, "alert_location_id");
			// Without alert_location_id nothing can be grouped, so every alert list stays empty.
			if (_itemKeyIndex == -1) {
				return;
			}
			final int _cursorIndexOfAlertId = CursorUtil.getColumnIndex(_cursor, "alert_id");
			final int _cursorIndexOfAlertLocationId = CursorUtil.getColumnIndex(_cursor, "alert_location_id");
			final int _cursorIndexOfAlertProvider = CursorUtil.getColumnIndex(_cursor, "alert_provider");
			final int _cursorIndexOfEvent = CursorUtil.getColumnIndex(_cursor, "event");
			final int _cursorIndexOfStartDate = CursorUtil.getColumnIndex(_cursor, "start_date");
			final int _cursorIndexOfEndDate = CursorUtil.getColumnIndex(_cursor, "end_date");
			final int _cursorIndexOfDescription = CursorUtil.getColumnIndex(_cursor, "description");
			while (_cursor.moveToNext()) {
				final long _tmpKey;
				_tmpKey = _cursor.getLong(_itemKeyIndex);
				final ArrayList<AlertEntity> _tmpRelation = _map.get(_tmpKey);
				// Each matching row becomes one AlertEntity appended to its location's list; two
				// alerts for location 4 give that location a list of two.
				if (_tmpRelation != null) {
					final AlertEntity _item_1;
					final long _tmpAlertLocationId;
					// Absent columns fall back to 0 for the location id and null for the text
					// fields, instead of throwing as getColumnIndexOrThrow would.
					if (_cursorIndexOfAlertLocationId == -1) {
						_tmpAlertLocationId = 0;
					} else {
						_tmpAlertLocationId = _cursor.getLong(_cursorIndexOfAlertLocationId);
					}
					final String _tmpAlertProvider;
					if (_cursorIndexOfAlertProvider == -1) {
						_tmpAlertProvider = null;
					} else {
						_tmpAlertProvider = _cursor.getString(_cursorIndexOfAlertProvider);
					}
					final String _tmpEvent;
					if (_cursorIndexOfEvent == -1) {
						_tmpEvent = null;
					} else {
						_tmpEvent = _cursor.getString(_cursorIndexOfEvent);
					}
					final String _tmpStartDate;
					if (_cursorIndexOfStartDate == -1) {
						_tmpStartDate = null;
					} else {
						_tmpStartDate = _cursor.getString(_cursorIndexOfStartDate);
					}
					final String _tmpEndDate;
					if (_cursorIndexOfEndDate == -1) {
						_tmpEndDate = null;
					} else {
						_tmpEndDate = _cursor.getString(_cursorIndexOfEndDate);
					}
					final String _tmpDescription;
					if (_cursorIndexOfDescription == -1) {
						_tmpDescription = null;
					} else {
						_tmpDescription = _cursor.getString(_cursorIndexOfDescription);
					}
					// The alert id is not a constructor argument; it is set separately afterwards
					// and only when its column exists.
					_item_1 = new AlertEntity(_tmpAlertLocationId,_tmpAlertProvider,_tmpEvent,_tmpStartDate,_tmpEndDate,_tmpDescription);
					if (_cursorIndexOfAlertId != -1) {
						_item_1.setAlertId(_cursor.getLong(_cursorIndexOfAlertId));
					}
					_tmpRelation.add(_item_1);
				}
			}
		} finally {
			// The cursor closes here on every path, including the early return for a missing key
			// column.
			_cursor.close();
		}
	}
}
