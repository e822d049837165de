/*
 * Lazily creates and caches one instance of each service: four general services, plus a
 * memory-access service and a communication service for each of the eight panel models. Every
 * getter uses double-checked locking: an unsynchronized read of a volatile static field, then a
 * synchronized block that checks again before constructing. Volatile ensures that a non-null value
 * seen by another thread refers to a fully constructed object. No field is ever reset, and if a
 * constructor throws, the field stays null so the next call tries again.
 */
package br.com.BRISARO.programadorLinhaMonitorada.model;

import br.com.BRISARO.persistenciaBanco.service.CentralService;
import br.com.BRISARO.persistenciaBanco.service.ConfiguracoesSistemaService;
import br.com.BRISARO.persistenciaBanco.service.EventoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.RelatorioEventosService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active100AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20BusAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20EthernetAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active20UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active32DuoAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.Active8UltraAcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.ActiveFull32AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.acessomemoria.M300AcessoMemoriaService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active100ComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20BusComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20EthernetComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active20UltraComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active32DuoComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.Active8UltraComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.ActiveFull32ComunicacaoService;
import br.com.BRISARO.programadorLinhaMonitorada.model.service.comunicacao.M300ComunicacaoService;

import java.io.IOException;
import java.lang.reflect.InvocationTargetException;

public class ServiceLocator {
	
    /**
     * The general services. All fields start null and are filled only by their getters.
     */
    private static volatile CentralService centralService;
    private static volatile EventoService eventoService;
    private static volatile ConfiguracoesSistemaService configuracoesSistemaService;
    private static volatile RelatorioEventosService relatorioEventosService;
	
    /* Comunicação e acesso à memória serviços */
    private static volatile Active100AcessoMemoriaService active100MemoryAccessService;
    /**
     * One memory-access and one communication service per model, declared in the same order as the
     * getters below.
     */
    private static volatile Active100ComunicacaoService active100CommunicationService;
    private static volatile M300AcessoMemoriaService m300MemoryAccessService;
    private static volatile M300ComunicacaoService m300CommunicationService;
    private static volatile Active32DuoAcessoMemoriaService active32DuoMemoryAccessService;
    private static volatile Active32DuoComunicacaoService active32DuoCommunicationService;
    private static volatile Active20BusAcessoMemoriaService active20BusMemoryAccessService;
    private static volatile Active20BusComunicacaoService active20BusCommunicationService;
    private static volatile Active20UltraAcessoMemoriaService active20UltraMemoryAccessService;
    private static volatile Active20UltraComunicacaoService active20UltraCommunicationService;
    private static volatile Active20EthernetAcessoMemoriaService active20EthernetMemoryAccessService;
    private static volatile Active20EthernetComunicacaoService active20EthernetCommunicationService;
    private static volatile Active8UltraAcessoMemoriaService active8UltraMemoryAccessService;
    private static volatile Active8UltraComunicacaoService active8UltraCommunicationService;
    private static volatile ActiveFull32AcessoMemoriaService activeFull32MemoryAccessService;
    private static volatile ActiveFull32ComunicacaoService activeFull32CommunicationService;
	
	
	public static CentralService getCentralService() {
		// Fast path: once the instance exists, callers return without taking any lock.
		if (centralService == null) {
			// Serializes first-time creation, and threads that lost the race wait here.
			synchronized(CentralService.class) {
				// Rechecked under the lock because two threads can both pass the first test. For
				// example, thread A creates the instance while B waits, then B sees non-null and
				// skips construction.
				if (centralService == null) {
					// The volatile write publishes the finished object to readers on the fast
					// path.
					centralService = new CentralService();
				}
			}
		}
		// Returns the cached reference, which is never null after a normal return.
		return centralService;
	}
	
	public static EventoService getEventoService() {
		if (eventoService == null) {
			// Same locking pattern as getCentralService, with EventoService.class as the monitor.
			synchronized(EventoService.class) {
				if (eventoService == null) {
					eventoService = new EventoService();
				}
			}
		}
		return eventoService;
	}
	
	public static ConfiguracoesSistemaService getConfiguracoesSistemaService() {
		if (configuracoesSistemaService == null) {
			// Uses EventoService.class, the same monitor as getEventoService, so first-time
			// creation of these two services is serialized against each other. The null recheck
			// still yields one instance of each.
			synchronized(EventoService.class) {
				if (configuracoesSistemaService == null) {
					configuracoesSistemaService = new ConfiguracoesSistemaService();
				}
			}
		}
		return configuracoesSistemaService;
	}
	
    /**
     * Memory-access getters declare no checked exceptions. Anything the constructor throws is
     * unchecked, reaches the caller and leaves the field null for a retry.
     */
    public static Active100AcessoMemoriaService getActive100AcessoMemoriaService() {
        if (active100MemoryAccessService == null) {
            synchronized(Active100AcessoMemoriaService.class) {
                if (active100MemoryAccessService == null) {
                    active100MemoryAccessService = new Active100AcessoMemoriaService();
                }
            }
        }
        return active100MemoryAccessService;
    }
    
    /**
     * Uses its own class literal as the lock and shares no monitor with any other getter in this
     * class.
     */
    public static M300AcessoMemoriaService getM300AcessoMemoriaService() {
        if (m300MemoryAccessService == null) {
            synchronized(M300AcessoMemoriaService.class) {
                if (m300MemoryAccessService == null) {
                	m300MemoryAccessService = new M300AcessoMemoriaService();
                }
            }
        }
        return m300MemoryAccessService;
    }
    
    /**
     * The Active 32 Duo lock is Active32DuoAcessoMemoriaService.class, which is distinct from
     * every other getter here.
     */
    public static Active32DuoAcessoMemoriaService getActive32DuoAcessoMemoriaService() {
        if (active32DuoMemoryAccessService == null) {
            synchronized(Active32DuoAcessoMemoriaService.class) {
                if (active32DuoMemoryAccessService == null) {
                	active32DuoMemoryAccessService = new Active32DuoAcessoMemoriaService();
                }
            }
        }
        return active32DuoMemoryAccessService;
    }
    
    /**
     * Each model's service is built independently, so calling this for Active 20 Bus creates
     * nothing for the other models.
     */
    public static Active20BusAcessoMemoriaService getActive20BusAcessoMemoriaService() {
        if (active20BusMemoryAccessService == null) {
            synchronized(Active20BusAcessoMemoriaService.class) {
                if (active20BusMemoryAccessService == null) {
                	active20BusMemoryAccessService = new Active20BusAcessoMemoriaService();
                }
            }
        }
        return active20BusMemoryAccessService;
    }
    
    public static Active20UltraAcessoMemoriaService getActive20UltraAcessoMemoriaService() {
        if (active20UltraMemoryAccessService == null) {
            synchronized(Active20UltraAcessoMemoriaService.class) {
                if (active20UltraMemoryAccessService == null) {
                	active20UltraMemoryAccessService = new Active20UltraAcessoMemoriaService();
                }
            }
        }
        return active20UltraMemoryAccessService;
    }
    
    /**
     * When two threads make the first call at once, exactly one constructs the service. The other
     * blocks on the class literal and then returns the same reference.
     */
    public static Active20EthernetAcessoMemoriaService getActive20EthernetAcessoMemoriaService() {
        if (active20EthernetMemoryAccessService == null) {
            synchronized(Active20EthernetAcessoMemoriaService.class) {
                if (active20EthernetMemoryAccessService == null) {
                	active20EthernetMemoryAccessService = new Active20EthernetAcessoMemoriaService();
                }
            }
        }
        return active20EthernetMemoryAccessService;
    }
    
    public static Active8UltraAcessoMemoriaService getActive8UltraAcessoMemoriaService() {
        if (active8UltraMemoryAccessService == null) {
            synchronized(Active8UltraAcessoMemoriaService.class) {
                if (active8UltraMemoryAccessService == null) {
                	active8UltraMemoryAccessService = new Active8UltraAcessoMemoriaService();
                }
            }
        }
        return active8UltraMemoryAccessService;
    }
    
    /**
     * Like the other memory-access getters, returns the same object on every call after the first
     * successful construction.
     */
    public static ActiveFull32AcessoMemoriaService getActiveFull32AcessoMemoriaService() {
        if (activeFull32MemoryAccessService == null) {
            synchronized(ActiveFull32AcessoMemoriaService.class) {
                if (activeFull32MemoryAccessService == null) {
                	activeFull32MemoryAccessService = new ActiveFull32AcessoMemoriaService();
                }
            }
        }
        return activeFull32MemoryAccessService;
    }
    
    /**
     * Communication getters declare IOException and several reflection exceptions. Any of these
     * thrown by the constructor leaves the synchronized block, releasing the lock, and leaves the
     * field null so a later call retries.
     */
    public static Active100ComunicacaoService getActive100ComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (active100CommunicationService == null) {
            synchronized(Active100ComunicacaoService.class) {
                if (active100CommunicationService == null) {
                    // Construction happens while the lock is held, so a slow constructor delays
                    // other threads asking for this service until it returns.
                    active100CommunicationService = new Active100ComunicacaoService();
                }
            }
        }
        return active100CommunicationService;
    }
    
    /**
     * Independent of getM300AcessoMemoriaService: obtaining one of these services does not create
     * the other.
     */
    public static M300ComunicacaoService getM300ComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (m300CommunicationService == null) {
            synchronized(M300ComunicacaoService.class) {
                if (m300CommunicationService == null) {
                	m300CommunicationService = new M300ComunicacaoService();
                }
            }
        }
        return m300CommunicationService;
    }
    
    /**
     * Throws on a failing constructor rather than returning null, so callers never receive null
     * from this getter.
     */
    public static Active32DuoComunicacaoService getActive32DuoComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (active32DuoCommunicationService == null) {
            synchronized(Active32DuoComunicacaoService.class) {
                if (active32DuoCommunicationService == null) {
                	active32DuoCommunicationService = new Active32DuoComunicacaoService();
                }
            }
        }
        return active32DuoCommunicationService;
    }
    
    public static Active20BusComunicacaoService getActive20BusComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (active20BusCommunicationService == null) {
            synchronized(Active20BusComunicacaoService.class) {
                if (active20BusCommunicationService == null) {
                	active20BusCommunicationService = new Active20BusComunicacaoService();
                }
            }
        }
        return active20BusCommunicationService;
    }
    
    public static Active20UltraComunicacaoService getActive20UltraComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (active20UltraCommunicationService == null) {
            synchronized(Active20UltraComunicacaoService.class) {
                if (active20UltraCommunicationService == null) {
                	active20UltraCommunicationService = new Active20UltraComunicacaoService();
                }
            }
        }
        return active20UltraCommunicationService;
    }
    
    /**
     * Adding a model means adding a new volatile field and a copy of this getter. Without volatile
     * on the field, the pattern would lose the publication guarantee it relies on.
     */
    public static Active20EthernetComunicacaoService getActive20EthernetComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (active20EthernetCommunicationService == null) {
            synchronized(Active20EthernetComunicacaoService.class) {
                if (active20EthernetCommunicationService == null) {
                	active20EthernetCommunicationService = new Active20EthernetComunicacaoService();
                }
            }
        }
        return active20EthernetCommunicationService;
    }
    
    /**
     * The fast path reads the volatile field twice, once for the test and once for the return. The
     * field only ever changes from null to a set value, so both reads see the same object.
     */
    public static Active8UltraComunicacaoService getActive8UltraComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (active8UltraCommunicationService == null) {
            synchronized(Active8UltraComunicacaoService.class) {
                if (active8UltraCommunicationService == null) {
                	active8UltraCommunicationService = new Active8UltraComunicacaoService();
                }
            }
        }
        return active8UltraCommunicationService;
    } 
    
    /**
     * The returned instance is shared by every caller in the process.
     */
    public static ActiveFull32ComunicacaoService getActiveFull32ComunicacaoService() throws IOException, ClassNotFoundException, NoSuchMethodException, InstantiationException, IllegalAccessException, IllegalArgumentException, InvocationTargetException {
        if (activeFull32CommunicationService == null) {
            synchronized(ActiveFull32ComunicacaoService.class) {
                if (activeFull32CommunicationService == null) {
                	activeFull32CommunicationService = new ActiveFull32ComunicacaoService();
                }
            }
        }
        return activeFull32CommunicationService;
    } 
	
    /**
     * The report service uses the same scheme and, like the memory-access getters, declares no
     * checked exceptions.
     */
    public static RelatorioEventosService getRelatorioEventosService() {
        if (relatorioEventosService == null) {
            synchronized(RelatorioEventosService.class) {
                if (relatorioEventosService == null) {
                    relatorioEventosService = new RelatorioEventosService();
                }
            }
        }
        return relatorioEventosService;
    }
    
}
