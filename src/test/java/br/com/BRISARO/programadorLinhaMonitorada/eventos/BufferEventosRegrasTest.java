/*
 * Checks the start id ComandoActive100 writes into the 0x48 buffer request. With no stored events
 * for a serial the start is zero; after events are stored, the request for each serial starts from
 * that serial's own last stored event. Both centrals are recreated first, so each run starts with
 * no events for them.
 */
package br.com.BRISARO.programadorLinhaMonitorada.eventos;

import static org.junit.jupiter.api.Assertions.assertArrayEquals;

import br.com.BRISARO.persistenciaBanco.pojo.Central;
import br.com.BRISARO.persistenciaBanco.pojo.Eventos;
import br.com.BRISARO.programadorLinhaMonitorada.enums.EnumCentrais;
import br.com.BRISARO.programadorLinhaMonitorada.model.ServiceLocator;
import br.com.BRISARO.programadorLinhaMonitorada.model.comando.ComandoActive100;

import java.sql.Timestamp;
import java.time.LocalDateTime;

import org.junit.jupiter.api.Test;

/**
 * Regra do pedido do buffer (0x48): a leitura continua a partir do último evento guardado daquela
 * central, não do de outra central.
 */
class BufferEventosRegrasTest {

    private static final long SERIAL_A = 1000000403L;
    private static final long SERIAL_B = 1000000404L;

    @Test
    void pedidoDoBufferParteDoUltimoEventoGuardadoDaCentral() throws Exception {
        novaCentral(SERIAL_A);
        novaCentral(SERIAL_B);
        ComandoActive100 comando = new ComandoActive100();

        // Layout: 0x48, block size 8, then the start id in four bytes, high first.
        assertArrayEquals(new byte[]{0x48, 8, 0, 0, 0, 0}, comando.montarComandoReceberBuffer(SERIAL_A));

        guardarEvento(SERIAL_A, 5);
        guardarEvento(SERIAL_A, 300);
        guardarEvento(SERIAL_B, 0x01020304L);

        // 300 = 0x012C, the later and larger of A's two ids, gives 0, 0, 0x01, 0x2C; B's id
        // 0x01020304 splits into 1, 2, 3, 4 and must not leak into A's request.
        assertArrayEquals(new byte[]{0x48, 8, 0, 0, 0x01, 0x2C}, comando.montarComandoReceberBuffer(SERIAL_A));
        assertArrayEquals(new byte[]{0x48, 8, 1, 2, 3, 4}, comando.montarComandoReceberBuffer(SERIAL_B));
    }

    private static void novaCentral(long serial) throws Exception {
        Central central = new Central();
        central.setSerial(serial);
        central.setModelo(EnumCentrais.ACTIVE_100.getNumericValue());
        central.setSenha("");
        central.setSalvarSenha("F");
        // apagar a central apaga também os eventos dela (chave estrangeira em cascata)
        ServiceLocator.getCentralService().delete(serial);
        ServiceLocator.getCentralService().create(central);
    }

    private static void guardarEvento(long serial, long id) throws Exception {
        Eventos evento = new Eventos();
        evento.setSerial_central_fk(serial);
        evento.setId_evento(id);
        evento.setCodigo_evento("1130");
        evento.setDescricao("DISPARO DA ZONA");
        evento.setNumero_zona_usuario("1");
        evento.setNumero_particao("1");
        // The time is fixed, since only the serial and the id bear on the request.
        evento.setData_hora(Timestamp.valueOf(LocalDateTime.of(2024, 1, 2, 3, 4, 5)));
        ServiceLocator.getEventoService().create(evento);
    }
}
